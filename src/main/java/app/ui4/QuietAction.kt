/*
 * Accepts no arguments and finishes without performing any work or side effects.
 */
package app.ui4

fun QuietAction() { }
