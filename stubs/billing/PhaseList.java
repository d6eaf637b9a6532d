// Stand-in: invented name for Play Billing ProductDetails.PricingPhases (phases).
package billing;

import java.util.List;

public class PhaseList {
    public List phases;
}
