/*
 * Same as ReturnUnitAction: a no-argument lambda whose value is Unit.
 */
package app.ui3

internal val VoidAction = { Unit }
