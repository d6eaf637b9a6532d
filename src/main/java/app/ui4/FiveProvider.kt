/*
 * A singleton no-argument function that returns the constant 5 on every call.
 */
package app.ui4

private object FiveProvider : Function0<Int> { override fun invoke(): Int = 5 }
