/*
 * Its body evaluates to Unit, so its type is () -> Unit.
 */
package app.ui3

internal val ReturnUnitAction = { Unit }
