// Stand-in: invented name for Play Billing BillingResult, the same result as g6.g_2 and billing.BillingOutcome.
package billingapi;

public class BillingResultInfo extends billing.BillingOutcome {
    public BillingResultInfo(int responseCode, String debugMessage) {
        super(responseCode, debugMessage);
    }
}
