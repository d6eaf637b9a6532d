/*
 * Holds the settings of one Google ID token request as fields set once in the constructor.
 */
package app.support;

import java.util.List;

/**
 * Asks the credential manager for a Google ID token for the app's server client id.
 */
public final class GoogleIdOption {
    public final String serverClientId;

    public final String nonce;

    public final String linkedServiceId;

    public final List idTokenDepositionScopes;

    public final boolean filterByAuthorizedAccounts;

    public final boolean requestVerifiedPhoneNumber;

    public final boolean autoSelectEnabled;

    public GoogleIdOption(String serverClientId, String nonce, String linkedServiceId, List idTokenDepositionScopes, boolean filterByAuthorizedAccounts, boolean requestVerifiedPhoneNumber, boolean autoSelectEnabled) {
        // An empty server client id is refused here with IllegalArgumentException, and a null one
        // fails on length(); every other value is stored as given, null included.
        if (serverClientId.length() == 0) {
            throw new IllegalArgumentException("serverClientId should not be empty");
        }
        this.serverClientId = serverClientId;
        this.nonce = nonce;
        this.linkedServiceId = linkedServiceId;
        this.idTokenDepositionScopes = idTokenDepositionScopes;
        this.filterByAuthorizedAccounts = filterByAuthorizedAccounts;
        this.requestVerifiedPhoneNumber = requestVerifiedPhoneNumber;
        this.autoSelectEnabled = autoSelectEnabled;
    }
}
