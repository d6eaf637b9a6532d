// Stand-in: R8 name for Play Billing Acknowledge/ConsumeParams (kind 1 / 2; b = purchase token) and QueryPurchasesParams (kind 0, built from g6.a_2; b = product type).
package w3;

public class u_2 {
    public final int kind;
    public String b;

    public u_2(int kind) {
        this.kind = kind;
    }

    public u_2(g6.a_2 builder) {
        this.kind = 0;
        this.b = builder.b;
    }
}
