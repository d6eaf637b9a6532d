// Stand-in: invented name for the app's purchases-response listener handed to queryPurchasesAsync; the unpaid client never calls it.
package billing;

public class PurchasesTask {
    public PurchasesTask(Object manager, Object purchases) {
    }
}
