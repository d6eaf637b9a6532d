package app.ui3

/**
 * A stateless callback for (c_2) -> Unit that does nothing.
 */
object DurationReader : (g1.c_2) -> Unit {
    // Ignores the received value.
    override fun invoke(value: g1.c_2) {
    }
}
