// Stand-in: R8 name for Play Billing ProductDetailsResponseListener (a = onProductDetailsResponse).
package g6;

import java.util.List;

public interface o_2 {
    void a(g_2 billingResult, List productDetailsList);
}
