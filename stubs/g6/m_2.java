// Stand-in: R8 name for Play Billing ProductDetails.SubscriptionOfferDetails (a = offerToken).
package g6;

public class m_2 {
    public String a;
}
