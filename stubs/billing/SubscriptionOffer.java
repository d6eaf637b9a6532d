// Stand-in: invented name for Play Billing SubscriptionOfferDetails (pricing phases), the same as g6.m_2.
package billing;

public class SubscriptionOffer extends g6.m_2 {
    public PhaseList pricing;
}
