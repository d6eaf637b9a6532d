// Stand-in: invented name for Play Billing ProductDetailsResponseListener as ProductIdMapper implements it.
package billing;

import java.util.List;

public interface ProductDetailsListener {
    void onProductDetails(BillingOutcome billingResult, List productDetailsList);
}
