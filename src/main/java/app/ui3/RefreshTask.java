/*
 * Calls HashUtils.markChanged with 0 and the view model's imagesState, the same call
 * LoadPreviewTask makes with the profile's accountState. It then completes with Unit without
 * suspending.
 */
package app.ui3;

import app.account.AccountViewModel;
import app.thumbnail.HashUtils;
import app.util.Coroutines;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final  class RefreshTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AccountViewModel viewModel;

    public RefreshTask(AccountViewModel viewModel2, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a new instance holding the same view model, so the imagesState touched
        // is always the one from the constructor.
        return new RefreshTask(viewModel, continuation);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // invoke casts its arguments to CoroutineScope and Continuation; arguments of other types
        // fail with ClassCastException.
        return ((RefreshTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        Coroutines.throwOnFailure(obj);
        HashUtils.markChanged(0, viewModel.imagesState);
        return Unit.INSTANCE;
    }
}
