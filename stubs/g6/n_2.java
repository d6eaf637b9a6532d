// Stand-in: R8 name for Play Billing ProductDetails (a() = one-time offer, h = subscription offers); none are ever returned here.
package g6;

import java.util.List;

import billing.OneTimeOffer;

public class n_2 {
    public List h;
    protected OneTimeOffer oneTimeOffer;

    public OneTimeOffer a() {
        return oneTimeOffer;
    }
}
