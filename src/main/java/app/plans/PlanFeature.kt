package app.plans

/**
 * One row of the subscription sheet's feature list: shown checked once the selected plan's tier
 * reaches minTier; below it, premiumOnly rows still show a check (highlighted at perks level 3).
 */
class PlanFeature(private val label: String, private val minTier: Int, private val premiumOnly: Boolean) {
    fun label(): String = label

    fun minTier(): Int = minTier

    fun premiumOnly(): Boolean = premiumOnly
}
