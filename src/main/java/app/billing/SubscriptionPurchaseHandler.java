/*
 * Coroutine body that turns a subscription purchase into plan state. It reads the purchase's first
 * product id, maps it to a type and perks level, and publishes the matching SubscriptionInfo on
 * the manager. It then acknowledges the purchase when its JSON says it is unacknowledged. Last, it
 * stores the type through the account view model when the current account details hold a different
 * value. Unlike LifetimePurchaseHandler, acknowledgement comes before the account update.
 */
package app.billing;

import com.android.billingclient.api.Purchase;

import app.account.AccountViewModel;
import app.account.DatabaseDetails;

import kotlinx.coroutines.CoroutineScope;

import wb.x_2;

public final class SubscriptionPurchaseHandler extends cc.h_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final BillingManager manager;
    public final Purchase purchase;

    public SubscriptionPurchaseHandler(Purchase purchase, BillingManager billingManager, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.purchase = purchase;
        this.manager = billingManager;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new SubscriptionPurchaseHandler(this.purchase, this.manager, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SubscriptionPurchaseHandler subscriptionPurchaseHandler = (SubscriptionPurchaseHandler) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = x_2.a;
        subscriptionPurchaseHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSingleton = bc.a_2.COROUTINE_SUSPENDED;
        m9.b_2.z2(result);
        Purchase purchase = this.purchase;
        // Only the first product id is read, and a purchase with an empty product list makes
        // get(0) throw.
        String productId = (String) purchase.a().get(0);
        // Map the product to its subscription type and perks level
        int perksLevel = 4;
        String subType = "weekly";
        if (ob.x_2.P(productId, "weekly")) {
            perksLevel = 2;
        } else {
            String otherType = "monthly";
            if (ob.x_2.P(productId, "monthly")) {
                perksLevel = 3;
            } else {
                // Any id other than weekly or monthly, including unknown ones, becomes yearly with
                // the default level 4; weekly gives level 2 and monthly gives level 3.
                otherType = "yearly";
            }
            subType = otherType;
        }
        BillingManager billingManager = this.manager;
        billingManager.subscriptionState.k(new SubscriptionInfo(subType, perksLevel));
        if (!purchase.c.optBoolean("acknowledged", true)) {
            billingManager.acknowledgePurchase(purchase);
        }
        AccountViewModel accountViewModel = billingManager.repository;
        Object details = accountViewModel.accountState.d();
        ob.x_2.V(details);
        if (!ob.x_2.P(((DatabaseDetails) details).subscriptions, subType)) {
            accountViewModel.updateSubscriptions(billingManager.userId, subType);
        }
        return x_2.a;
    }
}
