/*
 * A singleton no-argument action with an empty body that returns Unit.
 */
package app.ui4

private object UnitAction2 : Function0<Unit> { override fun invoke() {} }
