/*
 * A singleton no-argument action whose invoke has no effect and returns Unit.
 */
package app.ui4

private object VoidAction : Function0<Unit> { override fun invoke() {} }
