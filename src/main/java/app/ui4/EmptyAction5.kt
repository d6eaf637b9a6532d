/*
 * A singleton no-argument action whose invocation does nothing and returns Unit.
 */
package app.ui4

private object EmptyAction5 : Function0<Unit> { override fun invoke() {} }
