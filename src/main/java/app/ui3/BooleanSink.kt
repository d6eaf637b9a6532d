package app.ui3

/** Shared no-op (Boolean) -> Unit. */
val BooleanSink: (Boolean) -> Unit = object : (Boolean) -> Unit {
    // Ignores its argument; one shared instance serves wherever a sink is optional.
    override fun invoke(value: Boolean) {}
}
