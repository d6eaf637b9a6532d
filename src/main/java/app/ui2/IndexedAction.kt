package app.ui2

/**
 * Runs the stored callback; every kind behaves the same.
 */
class IndexedAction(
    private val action: () -> Unit,
    private val kind: Int,
) : () -> Unit {

    /**
     * Every branch runs action exactly once, so kind never changes the outcome.
     */
    override fun invoke() {
        when (kind) {
            0 -> action()
            in 1..28 -> action()
            else -> action()
        }
    }
}
