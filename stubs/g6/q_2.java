// Stand-in: R8 name for Play Billing QueryProductDetailsParams.Product.Builder (a = productId, b = productType, a() = build).
package g6;

public class q_2 {
    public String a;
    public String b;

    public q_2 a() {
        return this;
    }
}
