// Stand-in: R8-merged class: Play Billing BillingFlowParams.ProductDetailsParams.Builder (b = productDetails, c = offerToken, e() = build; billing runs through the plain billing stand-in, so it builds that stand-in's params) and foundation text's undo-history entry (kind 3: b = next entry, c = value), which R8 gave one shape.
package l;

import g6.c_2;

public class t_2 {
    public Object b;
    public Object c;

    public t_2(q_2 marker) {
    }

    public t_2(int kind, Object b, Object c) {
        this.b = b;
        this.c = c;
    }

    public c_2 e() {
        if (b == null) {
            throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
        }
        return new c_2();
    }
}
