// Stand-in: invented name for the Firebase success/failure listener lambda group that completes a token callback (even kinds: success, odd: failure -> null).
package tokenimpl;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import tokens.TokenCallback;

public final class TokenTaskListener implements OnSuccessListener, OnFailureListener {
    public final TokenCallback callback;
    public final int kind;

    public TokenTaskListener(TokenCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        callback.complete(result);
    }

    @Override
    public void onFailure(Exception e) {
        callback.complete(null);
    }
}
