/*
 * Coroutine body run when updating the images-generated count fails. It logs the failure and calls
 * HashUtils.updateCount with -1 and the view model's countLive holder; what that call does with
 * them is decided in HashUtils. Each invocation makes a fresh instance through create that shares
 * the same view model.
 */
package app.account;

import android.util.Log;

import app.coroutines.Coroutines;
import app.thumbnail.HashUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SignInFailure extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AccountViewModel $accountViewModel;

    public SignInFailure(AccountViewModel accountViewModel, Continuation continuation) {
        super(2, continuation);
        this.$accountViewModel = accountViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new SignInFailure(this.$accountViewModel, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SignInFailure) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Coroutines.throwOnFailure(obj);
        Log.d("ContentValues", "SignInProcess: failed to update images generated");
        // The view model's own holder is passed, so any change made by updateCount lands on state
        // that other parts of the view model share.
        HashUtils.updateCount(-1, this.$accountViewModel.countLive);
        return Unit.INSTANCE;
    }
}
