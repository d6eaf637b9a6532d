// Stand-in: invented name for Play Billing ProductDetails.PricingPhase (price = formattedPrice).
package billing;

public class PricePhase {
    public String price;
}
