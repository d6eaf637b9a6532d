// Stand-in: R8 name for Play Billing QueryPurchasesParams.Builder (b = productType; built by new w3.u_2(builder)).
package g6;

public class a_2 {
    public final int kind;
    public String b;

    public a_2(int kind) {
        this.kind = kind;
    }
}
