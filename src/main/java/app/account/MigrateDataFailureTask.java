/*
 * Coroutine body for a failed data migration. It logs the failure and hands -1 with the view
 * model's countLive to HashUtils.postState. It attempts no retry and undoes nothing.
 */
package app.account;

import android.util.Log;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import app.thumbnail.HashUtils;

public final class MigrateDataFailureTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AccountViewModel $viewModel;

    public MigrateDataFailureTask(AccountViewModel accountViewModel, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = accountViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new MigrateDataFailureTask(this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The body runs on a fresh copy, and its return value is dropped in favour of Unit.
        MigrateDataFailureTask task = (MigrateDataFailureTask) create(value, (Continuation) continuation);
        task.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        Log.d("ContentValues", "SignInProcess: failed to migrate data");
        // ModifyUserFailureTask sends the same -1 to the same countLive holder, so an observer
        // receives one failure value for both cases.
        HashUtils.postState(-1, this.$viewModel.countLive);
        return Unit.INSTANCE;
    }
}
