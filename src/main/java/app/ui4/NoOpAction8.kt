/*
 * A singleton no-argument action that does nothing when invoked and returns Unit.
 */
package app.ui4

private object NoOpAction8 : Function0<Unit> { override fun invoke() {} }
