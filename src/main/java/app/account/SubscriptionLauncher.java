/*
 * Coroutine body that updateSubscriptions hands to z1.y0_2.m0 with z1.y0_2.b of sc.k0.b. Its only
 * step hands UpdateSubscriptionJob over with z1.y0_2.b of xc.s_2.a, along with the same view
 * model, raw id, trimmedId and subscriptions, and a null completion.
 */
package app.account;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SubscriptionLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AccountViewModel viewModel;

    public final String id;

    public final String trimmedId;

    public final String subscriptions;

    public SubscriptionLauncher(AccountViewModel viewModel, String id, String trimmedId, String subscriptions, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.id = id;
        this.trimmedId = trimmedId;
        this.subscriptions = subscriptions;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        // create must pass all four values so the instance that runs carries the caller's
        // subscriptions string.
        return new SubscriptionLauncher(this.viewModel, this.id, this.trimmedId, this.subscriptions, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SubscriptionLauncher) create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        m9.b_2.z2(result);
        kotlinx.coroutines.CoroutineDispatcher dispatcher = sc.k0.a;
        // This body returns Unit right after the call and looks at nothing the call returns.
        z1.y0_2.m0(z1.y0_2.b(xc.s_2.a), null, 0, new UpdateSubscriptionJob(this.viewModel, this.id, this.trimmedId, this.subscriptions, null), 3);
        return Unit.INSTANCE;
    }
}
