// Stand-in: R8 name for Play Billing BillingResult (a = responseCode, b = debugMessage).
package g6;

public class g_2 {
    public final int a;
    public final String b;

    public g_2(int responseCode, String debugMessage) {
        this.a = responseCode;
        this.b = debugMessage;
    }
}
