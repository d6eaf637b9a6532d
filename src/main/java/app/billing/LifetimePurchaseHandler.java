/*
 * Coroutine body that records a lifetime purchase. It publishes a lifetime, level-4
 * SubscriptionInfo on the manager, then stores "lifetime" through the account view model when
 * ob.x_2.P reports that the current account details hold something else. Last, it acknowledges the
 * purchase if the purchase's JSON says it is not yet acknowledged.
 */
package app.billing;

import com.android.billingclient.api.Purchase;

import app.account.AccountViewModel;
import app.account.DatabaseDetails;

import kotlinx.coroutines.CoroutineScope;

import wb.x_2;

public final class LifetimePurchaseHandler extends cc.h_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final BillingManager manager;
    public final Purchase purchase;

    public LifetimePurchaseHandler(Purchase purchase, BillingManager billingManager, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.manager = billingManager;
        this.purchase = purchase;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new LifetimePurchaseHandler(this.purchase, this.manager, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invoke builds a fresh handler bound to the given continuation, runs its body once
        // with Unit and returns Unit.
        LifetimePurchaseHandler lifetimePurchaseHandler = (LifetimePurchaseHandler) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = x_2.a;
        lifetimePurchaseHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSingleton = bc.a_2.COROUTINE_SUSPENDED;
        m9.b_2.z2(result);
        BillingManager billingManager = this.manager;
        // The two-argument constructor marks this subscribed and derives hasAdPass by comparing
        // lifetime with weekly.
        billingManager.subscriptionState.k(new SubscriptionInfo("lifetime", 4));
        AccountViewModel accountViewModel = billingManager.repository;
        Object details = accountViewModel.accountState.d();
        ob.x_2.V(details);
        if (!ob.x_2.P(((DatabaseDetails) details).subscriptions, "lifetime")) {
            accountViewModel.updateSubscriptions(billingManager.userId, "lifetime");
        }
        Purchase purchase = this.purchase;
        // A missing acknowledged key counts as true, so only purchases that explicitly say false
        // reach acknowledgePurchase.
        if (!purchase.c.optBoolean("acknowledged", true)) {
            billingManager.acknowledgePurchase(purchase);
        }
        return x_2.a;
    }
}
