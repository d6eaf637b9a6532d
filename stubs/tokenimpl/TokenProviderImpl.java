// Stand-in: invented name for the Firebase token provider that holds its delegate (kind 0 = Play Integrity, else FirebaseAuth); no delegate is ever set here.
package tokenimpl;

import java.util.concurrent.atomic.AtomicReference;

import tokens.TokenRequester;

public final class TokenProviderImpl implements TokenRequester {
    public final int kind;
    public final AtomicReference delegateRef = new AtomicReference();

    public TokenProviderImpl(int kind) {
        this.kind = kind;
    }
}
