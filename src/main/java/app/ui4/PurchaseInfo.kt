package app.ui4

/**
 * A subscription plan as the sheet offers it: one of the config's subscription records
 * (RawSubscription) with its store price, when the store has given one.
 */
class PurchaseInfo(
    @JvmField val productId: String,
    @JvmField val price: String?,
    @JvmField val tier: Int,
    @JvmField val isMostPopular: Boolean,
) {
    /** The plan key a card hands to onSelect when tapped. */
    val selection: String
        get() = productId
}
