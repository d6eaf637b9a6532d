/*
 * Callback for product-detail results: it builds launch params for the first returned product and
 * passes them, with the manager's Activity, to the billing client's d. kind selects how the offer
 * token is chosen, and BillingManager creates this handler with kind 2. The second method, b,
 * passes each purchase in a list to acknowledgePurchase. When the result code is nonzero or the
 * list is null, b instead replaces the manager's static acknowledging holder with FALSE.
 */
package app.billing;

import android.app.Activity;
import android.text.TextUtils;

import androidx.lifecycle.g0_2;

import app.support.v_2;

import com.android.billingclient.api.Purchase;

import g6.b_2;
import g6.c_2;
import g6.e_2;
import g6.g_2;
import g6.m_2;
import g6.n_2;
import g6.o_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import l.q_2;
import l.t_2;

import app.settings.x_2;

public final class ProductDetailsHandler implements o_2 {

    /**
     * Only 0 runs the first switch branch; any other value, including the 2 that BillingManager
     * passes, runs the default branch.
     */
    public final int kind;
    public final BillingManager manager;

    public ProductDetailsHandler(BillingManager billingManager, int kind) {
        this.kind = kind;
        this.manager = billingManager;
    }

    @Override
    public final void a(g_2 billingResult, List list) {
        c_2 offerParams = null;
        BillingManager billingManager = this.manager;
        switch (this.kind) {
            case 0:
                // Launch the purchase flow for the first product itself
                x_2.Y(billingManager, "this$0");
                x_2.Y(billingResult, "billingResult");
                x_2.Y(list, "productDetailsList");
                // Only result code 0 goes on; any other code returns without building anything.
                if (billingResult.a == 0) {
                    // Only the first entry is used, and an empty list makes get(0) throw
                    // IndexOutOfBoundsException.
                    n_2 productDetails = (n_2) list.get(0);
                    if (productDetails != null) {
                        t_2 paramsBuilder = new t_2((q_2) null);
                        paramsBuilder.b = productDetails;
                        // The token from a() is copied only when both a() and its b are non-null.
                        if (productDetails.a() != null) {
                            productDetails.a().getClass();
                            String offerToken = productDetails.a().b;
                            if (offerToken != null) {
                                paramsBuilder.c = offerToken;
                            }
                        }
                        // The one product's params go through lb.q_2.x2 and are then copied into a
                        // new ArrayList for the flow builder.
                        List paramsList = lb.q_2.x2(paramsBuilder.e());
                        v_2 flowParamsBuilder = new v_2(0);
                        flowParamsBuilder.d = new ArrayList(paramsList);
                        e_2 flowParams = flowParamsBuilder.a();
                        b_2 billingClient = billingManager.billingClient;
                        Activity activity = billingManager.activity;
                        billingClient.d(activity, flowParams);
                    }
                    break;
                }
                break;
            default:
                // Launch the purchase flow for the first offer of the first product
                x_2.Y(billingManager, "this$0");
                x_2.Y(billingResult, "billingResult");
                x_2.Y(list, "productDetailsList");
                if (billingResult.a == 0) {
                    n_2 productDetails = (n_2) list.get(0);
                    if (productDetails != null) {
                        // Unlike branch 0, this reads the product's offer list h. A null list or a
                        // null first offer leaves offerParams null.
                        List offers = productDetails.h;
                        if (offers != null) {
                            m_2 offer = (m_2) offers.get(0);
                            if (offer != null) {
                                t_2 paramsBuilder = new t_2((q_2) null);
                                paramsBuilder.b = productDetails;
                                if (productDetails.a() != null) {
                                    productDetails.a().getClass();
                                    String offerToken = productDetails.a().b;
                                    if (offerToken != null) {
                                        paramsBuilder.c = offerToken;
                                    }
                                }
                                // The first offer's token overwrites any token copied from a()
                                // above. A null or empty token, as checked by TextUtils.isEmpty,
                                // throws before the flow is built.
                                String offerToken = offer.a;
                                if (TextUtils.isEmpty(offerToken)) {
                                    throw new IllegalArgumentException("offerToken can not be empty");
                                }
                                paramsBuilder.c = offerToken;
                                offerParams = paramsBuilder.e();
                            }
                        }
                        List paramsList = lb.q_2.x2(offerParams);
                        v_2 flowParamsBuilder = new v_2(0);
                        flowParamsBuilder.d = new ArrayList(paramsList);
                        e_2 flowParams = flowParamsBuilder.a();
                        b_2 billingClient = billingManager.billingClient;
                        Activity activity = billingManager.activity;
                        billingClient.d(activity, flowParams);
                    }
                    break;
                }
                break;
        }
    }

    /**
     * The catch covers the whole loop, so an exception on one purchase skips the remaining ones
     * and is only printed.
     */
    public final void b(g_2 result, List list) {
        BillingManager billingManager = this.manager;
        x_2.Y(billingManager, "this$0");
        x_2.Y(result, "result");
        try {
            if (result.a != 0 || list == null) {
                // A new FALSE holder replaces the static one instead of setting its value.
                BillingManager.acknowledging = new g0_2(Boolean.FALSE);
            } else {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    Purchase purchase = (Purchase) it.next();
                    x_2.X(purchase, "purchase");
                    billingManager.acknowledgePurchase(purchase);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
