// Stand-in: R8 name for Play Billing PurchasesResponseListener (a = onQueryPurchasesResponse).
package g6;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface p_2 {
    void a(g_2 billingResult, List<Purchase> purchases);
}
