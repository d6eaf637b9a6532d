// Stand-in: R8 name for Play Billing PendingPurchasesParams (a = one-time products enabled, always on).
package g6;

public class i_2 {
    public final boolean a = true;
    public final boolean b;

    public i_2(boolean prepaidPlans) {
        this.b = prepaidPlans;
    }
}
