// Stand-in: invented name for the Firebase token callback; no token source exists here, so completing it does nothing.
package tokens;

import java.util.concurrent.ScheduledExecutorService;

import listeners.TokenListener;

public final class TokenCallback {
    public TokenCallback(ScheduledExecutorService executor, TokenListener listener, int kind) {
    }

    public void complete(Object token) {
    }
}
