/*
 * Starts a lookup of one user's record. It trims the email, turns it into a file-safe id with
 * AppStorage.toFileSafeId, and starts a get on the document with that id in the view model's store
 * collection. The outcome arrives later in a TaskCallback built from the view model, the callback,
 * the untrimmed email and the integer 5. The body returns at once without waiting for the get.
 */
package app.account;

import kotlin.Unit;
import callbacks.TaskCallback;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.generation.AppStorage;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import store.CollectionReference;
import kotlin.text.StringsKt;

public final class FetchUserTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AccountViewModel $viewModel;
    public final String $email;
    /**
     * Passed on to TaskCallback unchanged; this class never invokes it itself.
     */
    public final Function1 $callback;

    public FetchUserTask(AccountViewModel accountViewModel, String email, Function1 callback, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = accountViewModel;
        this.$email = email;
        this.$callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FetchUserTask(this.$viewModel, this.$email, this.$callback, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        FetchUserTask task = (FetchUserTask) create(value, (Continuation) continuation);
        task.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        AccountViewModel accountViewModel = this.$viewModel;
        CollectionReference collection = accountViewModel.store;
        String email = this.$email;
        collection.document(AppStorage.toFileSafeId(StringsKt.trim(email).toString()).id).get().addOnCompleteListener(new TaskCallback(accountViewModel, this.$callback, email, 5));
        return Unit.INSTANCE;
    }
}
