// Stand-in: invented name for a Play Billing purchases holder (purchases); the unpaid client never makes one.
package store;

import java.util.List;

public class PurchaseState {
    public List purchases;
}
