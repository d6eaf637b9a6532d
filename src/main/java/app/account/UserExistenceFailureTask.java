/*
 * Coroutine body for when the user-existence check could not complete. It hands -1 with retryCount
 * to HashUtils.postState, calls the callback with false, and logs. The callback therefore receives
 * the same false as for a missing user, and the -1 sent with retryCount is the value that differs.
 */
package app.account;

import android.util.Log;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import app.thumbnail.HashUtils;

public final class UserExistenceFailureTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AccountViewModel $viewModel;
    public final Function1 $callback;

    public UserExistenceFailureTask(AccountViewModel accountViewModel, Function1 callback, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = accountViewModel;
        this.$callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new UserExistenceFailureTask(this.$viewModel, this.$callback, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The body runs on a fresh copy, and its return value is dropped in favour of Unit.
        UserExistenceFailureTask task = (UserExistenceFailureTask) create(value, (Continuation) continuation);
        task.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        HashUtils.postState(-1, this.$viewModel.retryCount);
        // Runs after postState has been given -1, so the callback comes after the retryCount
        // update is handed off.
        this.$callback.invoke(Boolean.FALSE);
        Log.d("ContentValues", "SignInProcess: failed to get user existence");
        return Unit.INSTANCE;
    }
}
