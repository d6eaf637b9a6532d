// Stand-in: R8 name for Play Billing BillingFlowParams; no members are used.
package g6;

public class e_2 {
}
