/*
 * Immutable request carrying a non-empty list of credential options plus an origin, a component
 * and two preference flags. The constructor assigns every field first and only then rejects an
 * empty option list. The nested Builder collects options in order and builds with origin and
 * component null and both flags false.
 */
package app.credentials;

import android.content.ComponentName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class GetCredentialRequest {
    public final List credentialOptions;

    public final boolean preferIdentity;

    public final ComponentName component;

    public final boolean preferImmediate;

    public final String origin;

    public GetCredentialRequest(List credentialOptions, String origin, boolean preferImmediate, ComponentName component, boolean preferIdentity) {
        this.credentialOptions = credentialOptions;
        this.origin = origin;
        this.preferImmediate = preferImmediate;
        this.component = component;
        this.preferIdentity = preferIdentity;

        // The list is stored as given, not copied, and a null list throws NullPointerException
        // here instead of the IllegalArgumentException below.
        boolean isNotEmpty = !((Collection) credentialOptions).isEmpty();
        if (!isNotEmpty) {
            String requireWithLazyMessage = "credentialOptions should not be empty";
            throw new IllegalArgumentException(requireWithLazyMessage.toString());
        }
    }

    public final String getOrigin() {
        return this.origin;
    }

    public final List getCredentialOptions() {
        return this.credentialOptions;
    }

    /**
     * Collects the options in the order they are added; build fails on an empty list.
     */
    public static final class Builder {
        private final List credentialOptions = new ArrayList();

        public final Builder addCredentialOption(Object credentialOption) {
            this.credentialOptions.add(credentialOption);
            return this;
        }

        public final GetCredentialRequest build() {
            // Building from a copy means later addCredentialOption calls do not change a request
            // already built.
            return new GetCredentialRequest(new ArrayList(this.credentialOptions), null, false, null, false);
        }
    }
}
