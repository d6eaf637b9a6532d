// Stand-in: R8 name for Play Billing BillingFlowParams.ProductDetailsParams; no members are used.
package g6;

public class c_2 {
}
