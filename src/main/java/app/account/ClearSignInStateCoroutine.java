/*
 * Runs the same single step as the flag-clearing job: it passes -1 with model.modeLive to
 * HashUtils.setLiveValue. invoke builds a fresh instance through create and runs its body straight
 * away.
 */
package app.account;

import app.thumbnail.HashUtils;

// What it does: Coroutine body that sets the view model's mode live value to -1.
public final class ClearSignInStateCoroutine extends cc.h_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final AccountViewModel model;

    public ClearSignInStateCoroutine(AccountViewModel vm, kotlin.coroutines.Continuation c) {
        super(2, c);
        this.model = vm;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation c) {
        // Only the model carries over; the object passed as obj is not stored.
        return new ClearSignInStateCoroutine(model, c);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ClearSignInStateCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(wb.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspendMarker = bc.a_2.COROUTINE_SUSPENDED;
        m9.b_2.z2(result);
        // Nothing suspends before this write, so the body finishes in one call.
        HashUtils.setLiveValue(-1, model.modeLive);
        return wb.x_2.a;
    }
}
