package app.account;

import android.util.Log;

import app.thumbnail.HashUtils;

// What it does: Logs a failed NSFW trigger counter update and sets the count live value to -1.
public final class NsfwUpdateFailureCoroutine extends cc.h_2 implements ic.e_2 {

    public final AccountViewModel model;

    public NsfwUpdateFailureCoroutine(AccountViewModel vm, ac.d_2 c) {
        super(2, c);
        this.model = vm;
    }

    @Override
    public final ac.d_2 create(Object obj, ac.d_2 c) {
        // A new instance is built for each start so the captured model goes with the new
        // continuation; the incoming argument is not used.
        return new NsfwUpdateFailureCoroutine(model, c);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((NsfwUpdateFailureCoroutine) create((sc.b0_2) obj, (ac.d_2) continuation)).invokeSuspend(wb.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        bc.a_2 suspendMarker = bc.a_2.COROUTINE_SUSPENDED;
        m9.b_2.z2(result);
        Log.d("ContentValues", "SignInProcess: failed to update nsfw trigger counter");
        // countLive is reset to -1, not modeLive as in the sign-in failure coroutines. The stored
        // counter keeps its old value.
        HashUtils.setLiveValue(-1, model.countLive);
        return wb.x_2.a;
    }
}
