package app.ui2

/**
 * A shared empty lambda, for slots that need a () -> Unit.
 */
internal val NoOpLambda: () -> Unit = {}
