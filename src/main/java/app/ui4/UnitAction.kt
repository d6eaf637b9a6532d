/*
 * Has an empty body that returns Unit and touches no state.
 */
package app.ui4

fun UnitAction() { }
