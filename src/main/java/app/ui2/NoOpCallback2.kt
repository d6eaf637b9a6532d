package app.ui2

/**
 * A callback that does nothing, for slots that need a () -> Unit.
 */
internal object NoOpCallback2 : () -> Unit {
    override operator fun invoke() {}
}
