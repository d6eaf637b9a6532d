package l2

/**
 * The samples selector's pick: hands the chosen count to the panel's samples callback; a pick on
 * the locked selector (no count) goes to requiresSubscriptionItem instead.
 */
class h_2(
    private val kind: Int,
    private val onSamples: ic.c_2,
    private val requiresSubscriptionItem: ic.a_2,
) : (Any?) -> Unit {
    override fun invoke(count: Any?) {
        if (count == null) requiresSubscriptionItem() else onSamples(count)
    }
}
