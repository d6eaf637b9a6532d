// Stand-in: R8 name for Play Billing QueryProductDetailsParams.Builder (i = setProductList, a() = build).
package q5;

import java.util.List;

public class g_2 {
    public List products;

    public g_2(Object unused) {
    }

    public g_2 i(List products) {
        this.products = products;
        return this;
    }

    public g_2 a() {
        return this;
    }
}
