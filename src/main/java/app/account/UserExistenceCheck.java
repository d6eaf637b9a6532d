/*
 * Handles the result of a user-document get. For a successful task it checks whether the snapshot
 * has data, stores the answer in flagState, reports it through the callback and updates
 * retryCount. For a failed task it only reports false and logs the exception. It calls setValue on
 * view-model LiveData, so it must run on the main thread.
 */
package app.account;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.tasks.Task;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import store.DocumentSnapshot;
import kotlin.text.StringsKt;
import app.thumbnail.HashUtils;

public final class UserExistenceCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Task $task;
    public final AccountViewModel $viewModel;
    public final Function1 $callback;
    public final String $email;

    public UserExistenceCheck(Task task, AccountViewModel accountViewModel, Function1 callback, String email, Continuation continuation) {
        super(2, continuation);
        this.$task = task;
        this.$viewModel = accountViewModel;
        this.$callback = callback;
        this.$email = email;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new UserExistenceCheck(this.$task, this.$viewModel, this.$callback, this.$email, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        UserExistenceCheck check = (UserExistenceCheck) create(value, (Continuation) continuation);
        check.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        Task task = this.$task;
        Function1 callback = this.$callback;
        if (task.isSuccessful()) {
            // A successful get can still return null data when the document does not exist; only
            // non-null data counts as a found user.
            Object obj = ((DocumentSnapshot) task.getResult()).getData();
            AccountViewModel viewModel = this.$viewModel;
            if (obj != null) {
                MutableLiveData flagState = viewModel.flagState;
                flagState.setValue(Boolean.TRUE);
                callback.invoke(Boolean.TRUE);
                Log.d("ContentValues", "SignInProcess: user found in data base");
            } else {
                MutableLiveData flagState = viewModel.flagState;
                flagState.setValue(Boolean.FALSE);
                // retryCount is set to 1 directly here, and then 1 and retryCount are also handed
                // to HashUtils.postState below.
                viewModel.retryCount.setValue(Integer.valueOf(1));
                callback.invoke(Boolean.FALSE);
                Log.d("ContentValues", "SignInProcess: user doesn't exist on check " + StringsKt.trim(this.$email).toString());
            }
            // Runs for both found and not-found users, but not when the task itself failed.
            HashUtils.postState(1, viewModel.retryCount);
        } else {
            // A failed lookup reports false, the same as a missing user, but flagState and
            // retryCount are left untouched.
            callback.invoke(Boolean.FALSE);
            Log.d("ContentValues", "SignInProcess: " + task.getException());
        }
        return Unit.INSTANCE;
    }
}
