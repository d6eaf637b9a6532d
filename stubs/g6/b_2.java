// Stand-in: R8 name for Play Billing BillingClientImpl. It answers unpaid: the connection sets up, the store's catalogue
// gives each product its placeholder price, no purchase is ever found, and a purchase flow can't run here, so the
// purchases-updated listener hears BILLING_UNAVAILABLE.
package g6;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import billing.OneTimeOffer;
import billing.PhaseList;
import billing.PricePhase;
import billing.ProductDetailsListener;
import billing.ProductInfo;
import billing.SubscriptionOffer;
import billingapi.BillingResultInfo;
import w3.u_2;

public class b_2 {
    public static final int BILLING_UNAVAILABLE = 3;

    /** The store's catalogue: product id to its formatted price (placeholders). */
    static final Map<String, String> PRICES = Map.of("weekly", "$2.99", "monthly", "$7.99", "yearly", "$39.99", "lifetime", "$79.99");

    private final o_2 purchasesUpdatedListener;

    public b_2(i_2 pendingPurchases, Context context, o_2 purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    static BillingResultInfo unavailable() {
        return new BillingResultInfo(BILLING_UNAVAILABLE, "Play Store is not present");
    }

    static BillingResultInfo ok() {
        return new BillingResultInfo(0, "");
    }

    /** The catalogue's details of the queried products (q_2: a = id, b = "inapp" or "subs"). */
    static List details(q5.g_2 params) {
        List list = new ArrayList();
        for (Object item : params.products) {
            q_2 product = (q_2) item;
            String price = PRICES.get(product.a);
            if (price == null) {
                continue;
            }
            ProductInfo info = new ProductInfo();
            info.productId = product.a;
            if ("inapp".equals(product.b)) {
                OneTimeOffer offer = new OneTimeOffer();
                offer.price = price;
                offer.b = product.a + "-offer";
                info.oneTimeOffer = offer;
            } else {
                PricePhase phase = new PricePhase();
                phase.price = price;
                SubscriptionOffer offer = new SubscriptionOffer();
                offer.a = product.a + "-offer";
                offer.pricing = new PhaseList();
                offer.pricing.phases = Collections.singletonList(phase);
                info.subscriptionOffers = Collections.singletonList(offer);
                info.h = info.subscriptionOffers;
            }
            list.add(info);
        }
        return list;
    }

    /** acknowledgePurchase: there is never a purchase to acknowledge. */
    public void a(u_2 params, Object listener) {
    }

    /** consumeAsync: there is never a purchase to consume. */
    public void b(u_2 params, Object listener) {
    }

    /** launchBillingFlow: no payment can be made here; the purchases-updated listener hears so too. */
    public g6.g_2 d(Activity activity, e_2 params) {
        ((app.billing.ProductDetailsHandler) purchasesUpdatedListener).b(unavailable(), null);
        return unavailable();
    }

    /** queryProductDetailsAsync: the catalogue's details. */
    public void e(q5.g_2 params, ProductDetailsListener listener) {
        listener.onProductDetails(ok(), details(params));
    }

    /** queryProductDetailsAsync with the listener under its R8 name. */
    public void e(q5.g_2 params, o_2 listener) {
        listener.a(ok(), details(params));
    }

    /** queryPurchasesAsync(params, listener): no purchases. */
    public void f(u_2 params, p_2 listener) {
        listener.a(ok(), new ArrayList());
    }

    /** startConnection(BillingClientStateListener): set up at once (the app's listener is SubscriptionChecker). */
    public void g(Object listener) {
        ((app.billing.SubscriptionChecker) listener).queryPurchases(ok());
    }
}
