/*
 * Performs no operation when invoked, and it takes no parameters and returns Unit.
 */
package app.ui4

fun SilentAction() { }
