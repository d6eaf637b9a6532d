/*
 * Abstract option base that hands both bundles and the flag to its parent, with an empty set and
 * 500.
 */
package app.credentials;

import android.os.Bundle;

import kotlin.collections.EmptySet;

public abstract class CredentialOptionBase extends AbstractOption {

    public CredentialOptionBase(Bundle bundle, Bundle extraBundle, boolean flag) {
        super(bundle, extraBundle, flag, EmptySet.INSTANCE, 500);
    }
}
