// Stand-in: R8 name for Play Billing Acknowledge/ConsumeParams (kind 1 / 2; b = purchase token).
package w3;

public class u_2 {
    public final int kind;
    public String b;

    public u_2(int kind) {
        this.kind = kind;
    }
}
