// Stand-in: invented name for Play Billing BillingResult, the same result as g6.g_2.
package billing;

public class BillingOutcome extends g6.g_2 {
    public BillingOutcome(int responseCode, String debugMessage) {
        super(responseCode, debugMessage);
    }
}
