// Stand-in: R8 name for Play Billing BillingFlowParams.ProductDetailsParams.Builder (b = productDetails, c = offerToken, e() = build); Play Billing is not served, so it builds the stand-in params.
package l;

import g6.c_2;
import g6.n_2;

public class t_2 {
    public n_2 b;
    public String c;

    public t_2(q_2 marker) {
    }

    public c_2 e() {
        if (b == null) {
            throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
        }
        return new c_2();
    }
}
