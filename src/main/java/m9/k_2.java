package m9;

/**
 * The app's response listener that BillingManager hands to consumeAsync (kind 7 of this lambda
 * group). The consume result is not used: acknowledgement goes on in BillingManager either way.
 */
public final class k_2 {
    public final int kind;

    public k_2(int kind) {
        this.kind = kind;
    }
}
