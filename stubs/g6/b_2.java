// Stand-in: R8 name for Play Billing BillingClientImpl; the Play Store is not present, so it answers unpaid: no products, no purchases, every flow unavailable.
package g6;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;

import billing.ProductDetailsListener;
import billingapi.BillingResultInfo;
import w3.u_2;

public class b_2 {
    public static final int BILLING_UNAVAILABLE = 3;

    public b_2(i_2 pendingPurchases, Context context, o_2 purchasesUpdatedListener) {
    }

    static BillingResultInfo unavailable() {
        return new BillingResultInfo(BILLING_UNAVAILABLE, "Play Store is not present");
    }

    /** acknowledgePurchase: there is never a purchase to acknowledge. */
    public void a(u_2 params, Object listener) {
    }

    /** consumeAsync: there is never a purchase to consume. */
    public void b(u_2 params, Object listener) {
    }

    /** launchBillingFlow. */
    public g6.g_2 d(Activity activity, e_2 params) {
        return unavailable();
    }

    /** queryProductDetailsAsync: no product details. */
    public void e(q5.g_2 params, ProductDetailsListener listener) {
        listener.onProductDetails(unavailable(), new ArrayList());
    }

    /** queryProductDetailsAsync with the listener under its R8 name: no product details. */
    public void e(q5.g_2 params, o_2 listener) {
        listener.a(unavailable(), new ArrayList());
    }

    /** queryPurchasesAsync(params, listener): not connected, so the listener gets no purchases, as the real client answers. */
    public void f(u_2 params, p_2 listener) {
        listener.a(unavailable(), new ArrayList());
    }

    /** startConnection(BillingClientStateListener): the Play Store is not present, so setup never finishes and no purchases are queried. */
    public void g(Object listener) {
    }
}
