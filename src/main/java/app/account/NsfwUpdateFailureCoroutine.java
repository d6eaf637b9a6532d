/*
 * Failure path for the trigger counter update. It logs one fixed message, then passes -1 and
 * model.countLive to HashUtils.setLiveValue, with no suspension point in between.
 */
package app.account;

import android.util.Log;

import app.thumbnail.HashUtils;

// What it does: Logs a failed NSFW trigger counter update and sets the count live value to -1.
public final class NsfwUpdateFailureCoroutine extends cc.h_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * create passes this same view model to every new instance.
     */
    public final AccountViewModel model;

    public NsfwUpdateFailureCoroutine(AccountViewModel vm, kotlin.coroutines.Continuation c) {
        super(2, c);
        this.model = vm;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation c) {
        return new NsfwUpdateFailureCoroutine(model, c);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((NsfwUpdateFailureCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(wb.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspendMarker = bc.a_2.COROUTINE_SUSPENDED;
        m9.b_2.z2(result);
        Log.d("ContentValues", "SignInProcess: failed to update nsfw trigger counter");
        // Writes countLive, not the modeLive field that the sign-in clearing jobs write.
        HashUtils.setLiveValue(-1, model.countLive);
        return wb.x_2.a;
    }
}
