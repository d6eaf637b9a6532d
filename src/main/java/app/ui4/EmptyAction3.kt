package app.ui4

/**
 * A single shared instance, so every user gets the same no-op callback object.
 */
internal object EmptyAction3 : () -> Unit {
    override fun invoke() {
        // Intentionally does nothing.
    }
}
