// Stand-in: invented name for Play Billing ProductDetails.OneTimePurchaseOfferDetails (price = formattedPrice, b = offer token).
package billing;

public class OneTimeOffer {
    public String price;
    public String b;
}
