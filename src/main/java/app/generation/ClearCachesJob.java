/*
 * A coroutine body that, when run, calls HashUtils.r twice with 0, first with the view model's
 * modeLive and then with its imagesState, and finishes without suspending. create and invoke
 * follow the SuspendLambda pattern: invoke builds a fresh copy bound to the new continuation and
 * runs invokeSuspend on it with Unit.
 */
package app.generation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.account.AccountViewModel;
import app.thumbnail.HashUtils;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class ClearCachesJob extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Copied into every instance that create makes.
     */
    public final AccountViewModel state;

    public ClearCachesJob(AccountViewModel accountViewModel, Continuation continuation) {
        super(2, continuation);
        this.state = accountViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearCachesJob(this.state, continuation);
    }

    @Override // ic.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The scope is cast but not kept; create ignores it.
        return ((ClearCachesJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        // m9.b_2.z2 receives the incoming result before any work, and the body only ever returns
        // Unit.
        m9.b_2.z2(obj);
        AccountViewModel accountViewModel = this.state;
        HashUtils.r(0, accountViewModel.modeLive);
        HashUtils.r(0, accountViewModel.imagesState);
        return Unit.INSTANCE;
    }
}
