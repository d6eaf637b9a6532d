// Stand-in: R8 name for Play Billing's testing-overrides BillingClient; the same unpaid client.
package g6;

import android.content.Context;

public class a0_2 extends b_2 {
    public a0_2(i_2 pendingPurchases, Context context, o_2 purchasesUpdatedListener) {
        super(pendingPurchases, context, purchasesUpdatedListener);
    }
}
