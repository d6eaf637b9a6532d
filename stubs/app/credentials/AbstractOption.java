// Stand-in: androidx.credentials' internal CredentialOption base (request data, candidate query data, system-provider flag, allowed providers, type priority), as R8 left it in app/credentials/CredentialOptionBase and DefaultCredentialOption; only the library builds it.
package app.credentials;

import android.os.Bundle;

import java.util.Set;

public abstract class AbstractOption {
    public final Bundle requestData;
    public final Bundle candidateQueryData;
    public final boolean isSystemProviderRequired;
    public final Set allowedProviders;
    public final int typePriorityHint;

    protected AbstractOption(Bundle requestData, Bundle candidateQueryData, boolean isSystemProviderRequired, Set allowedProviders, int typePriorityHint) {
        this.requestData = requestData;
        this.candidateQueryData = candidateQueryData;
        this.isSystemProviderRequired = isSystemProviderRequired;
        this.allowedProviders = allowedProviders;
        this.typePriorityHint = typePriorityHint;
    }
}
