/*
 * Suspend lambda of arity 2 that logs a failed user data fetch, then passes -1 with model.modeLive
 * to HashUtils.setLiveValue. Unlike the other jobs here, it extends Kotlin's SuspendLambda
 * directly.
 */
package app.account;

import android.util.Log;

import app.thumbnail.HashUtils;

// What it does: Logs a failed user data fetch and sets the mode live value to -1.
public final class UserDataFetchFailureCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final AccountViewModel model;

    public UserDataFetchFailureCoroutine(AccountViewModel vm, kotlin.coroutines.Continuation c) {
        // Arity 2 matches Function2: one scope argument and one continuation.
        super(2, c);
        this.model = vm;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation c) {
        return new UserDataFetchFailureCoroutine(model, c);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Casts obj to CoroutineScope, builds a fresh instance with create, and runs invokeSuspend
        // on it. create ignores the scope.
        return ((UserDataFetchFailureCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(wb.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspendMarker = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        m9.b_2.z2(result);
        Log.d("ContentValues", "SignInProcess: failed to fetch user data");
        HashUtils.setLiveValue(-1, model.modeLive);
        return wb.x_2.a;
    }
}
