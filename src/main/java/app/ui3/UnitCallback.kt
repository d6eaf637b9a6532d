package app.ui3

/** Shared no-op () -> Unit. */
val UnitCallback: () -> Unit = object : () -> Unit {
    // Does nothing; one shared instance serves wherever a callback is optional.
    override fun invoke() {}
}
