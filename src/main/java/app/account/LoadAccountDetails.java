/*
 * Coroutine body that looks up the store entry for the account's file-safe id, calls b() on it,
 * and passes that task's completion to a SignInHandler. The handler also gets the password, the
 * view model, the display name and the avatar URL. invokeSuspend returns as soon as the listener
 * is attached, so any follow-up work runs in the handler.
 */
package app.account;

import app.generation.AppStorage;
import events.store.SignInHandler;

public final class LoadAccountDetails extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final AccountViewModel viewModel;
    public final String accountId;
    public final String password;
    public final String displayName;
    public final String avatarUrl;

    public LoadAccountDetails(AccountViewModel appViewModel, String accountId, String password, String displayName, String avatarUrl, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = appViewModel;
        this.accountId = accountId;
        this.password = password;
        this.displayName = displayName;
        this.avatarUrl = avatarUrl;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Copies the captured values into a new instance bound to the given continuation; invoke
        // then runs that copy's invokeSuspend.
        return new LoadAccountDetails(this.viewModel, this.accountId, this.password, this.displayName, this.avatarUrl, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((LoadAccountDetails) create(coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(wb.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingleton = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        m9.b_2.z2(obj);
        // The id passes through AppStorage.toFileSafeId first, the same key CheckImageCounts
        // writes to, so both steps address the same stored entry.
        this.viewModel.store.a(AppStorage.toFileSafeId(this.accountId).id).b().addOnCompleteListener(new SignInHandler(2, this.password, this.viewModel, this.displayName, this.avatarUrl));
        return wb.x_2.a;
    }
}
