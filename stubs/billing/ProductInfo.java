// Stand-in: invented name for Play Billing ProductDetails (productId, one-time offer, subscription offers), the same as g6.n_2.
package billing;

import java.util.List;

public class ProductInfo extends g6.n_2 {
    public String productId;
    public List subscriptionOffers;

    public OneTimeOffer getOneTimeOffer() {
        return a();
    }
}
