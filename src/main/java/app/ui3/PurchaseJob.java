/*
 * Starts a product query for the plan selected in productIdState. It turns the values of
 * repository.dataMap into plans with SubscriptionPlansKt.buildPlans, using an empty second list,
 * and looks the plan up by the selected id. If that plan's productId is "lifetime", it builds a
 * one-item request with type "inapp"; otherwise it uses type "subs". The request and a
 * ProductDetailsHandler for the BillingManager held in billingState are then passed to
 * billingClient.e. Both branches rebuild the plan map from dataMap instead of reusing the first
 * lookup. Nothing in this job suspends.
 */
package app.ui3;

import androidx.lifecycle.LiveData;
import app.account.AccountViewModel;
import app.billing.BillingManager;
import app.billing.ProductDetailsHandler;
import app.settings.Intrinsics;
import app.ui4.PurchaseInfo;
import app.ui4.SubscriptionPlansKt;
import kotlin.Unit;
import g6.q_2;
import collections.CollectionUtils;
import kotlin.collections.EmptyList;
import common.Coroutines;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import immutables.ImmutableLists;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import q5.g_2;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import l.AnimationHelper;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

public final class PurchaseJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AccountViewModel repository;
    public final MutableState productIdState;
    public final MutableState billingState;

    public PurchaseJob(AccountViewModel accountViewModel, MutableState mutableState, MutableState mutableState2, Continuation continuation) {
        super(2, continuation);
        this.repository = accountViewModel;
        this.productIdState = mutableState;
        this.billingState = mutableState2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PurchaseJob(this.repository, this.productIdState, this.billingState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PurchaseJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutinesl = CoroutineSingletons.COROUTINE_SUSPENDED;
        Coroutines.throwOnFailure(obj);
        AccountViewModel repository = this.repository;
        // dataMap must already hold a product map; checkNotNull throws before any billing call if
        // it is still unset.
        Object products = repository.dataMap.getValue();
        Intrinsics.checkNotNull(products);
        List list = CollectionUtils.toData((Iterable) ((Map) products).values());
        EmptyList emptyList = EmptyList.INSTANCE;
        LinkedHashMap map = SubscriptionPlansKt.buildPlans(list, emptyList);
        State productIdState = this.productIdState;
        // The selected id must be a key produced by buildPlans. An id absent from the map gives
        // null, and the next checkNotNull throws.
        Object plan = map.get((String) productIdState.getValue());
        Intrinsics.checkNotNull(plan);
        // The lifetime plan is a one-time in-app product, every other plan is a subscription
        boolean isLifetime = Intrinsics.areEqual(((PurchaseInfo) plan).productId, "lifetime");
        // Loop counter used only by the subscription branch's null check; the lifetime branch
        // declares its own i2.
        int i = 0;
        LiveData dataMap = repository.dataMap;
        State billingState = this.billingState;
        if (isLifetime) {
            BillingManager billingManager = (BillingManager) billingState.getValue();
            Object currentProducts = dataMap.getValue();
            Intrinsics.checkNotNull(currentProducts);
            // The plans are built a second time from the current dataMap value and looked up again
            // by the same id, so a missing product throws here as well.
            Object selected = SubscriptionPlansKt.buildPlans(CollectionUtils.toData((Iterable) ((Map) currentProducts).values()), emptyList).get((String) productIdState.getValue());
            Intrinsics.checkNotNull(selected);
            PurchaseInfo purchaseInfo = (PurchaseInfo) selected;
            String productId = purchaseInfo.productId;
            // Single-slot request: the product id and the "inapp" type string are set on the
            // builder, and its built result fills productArray[0].
            g_2 paramsBuilder = new g_2((Object) null);
            Object[] productArray = new Object[1];
            q_2 productBuilder = new q_2();
            productBuilder.a = productId;
            productBuilder.b = "inapp";
            productArray[0] = productBuilder.a();
            // Entries of the product list must not be null
            for (int i2 = 0; i2 < 1; i2++) {
                ListIterator emptyIterator = ImmutableLists.EMPTY_ITERATOR;
                if (productArray[i2] == null) {
                    // With one slot, the only message this can produce is "at index 0", and it is
                    // thrown before anything reaches the billing client.
                    throw new NullPointerException(AnimationHelper.concat("at index ", i2));
                }
            }
            // The one-element array is wrapped as an immutable list of size 1 and set on the
            // parameter builder before it is built.
            paramsBuilder.i(ImmutableLists.fromArray(1, productArray));
            g_2 params = paramsBuilder.a();
            // Mode 0 is used for the lifetime (in-app) request and mode 1 for subscriptions, so
            // the handler is told which kind of query answered.
            ProductDetailsHandler handler = new ProductDetailsHandler(billingManager, 0);
            billingManager.billingClient.e(params, handler);
        } else {
            BillingManager billingManager2 = (BillingManager) billingState.getValue();
            Object currentProducts = dataMap.getValue();
            Intrinsics.checkNotNull(currentProducts);
            // Same lookup as the lifetime branch: an id that is not in the rebuilt plans makes
            // checkNotNull throw.
            Object selected = SubscriptionPlansKt.buildPlans(CollectionUtils.toData((Iterable) ((Map) currentProducts).values()), emptyList).get((String) productIdState.getValue());
            Intrinsics.checkNotNull(selected);
            PurchaseInfo purchaseInfo2 = (PurchaseInfo) selected;
            String productId = purchaseInfo2.productId;
            g_2 paramsBuilder = new g_2((Object) null);
            Object[] productArray = new Object[1];
            q_2 productBuilder = new q_2();
            productBuilder.a = productId;
            // Every plan whose productId is not exactly "lifetime" is queried with the "subs"
            // type.
            productBuilder.b = "subs";
            productArray[0] = productBuilder.a();
            for (; i < 1; i++) {
                ListIterator emptyIterator = ImmutableLists.EMPTY_ITERATOR;
                if (productArray[i] == null) {
                    throw new NullPointerException(AnimationHelper.concat("at index ", i));
                }
            }
            paramsBuilder.i(ImmutableLists.fromArray(1, productArray));
            g_2 params = paramsBuilder.a();
            // Handler mode 1 marks this as the subscription query, as opposed to mode 0 in the
            // lifetime branch.
            ProductDetailsHandler handler = new ProductDetailsHandler(billingManager2, 1);
            billingManager2.billingClient.e(params, handler);
        }
        return Unit.INSTANCE;
    }
}
