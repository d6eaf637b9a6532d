/*
 * Action that takes no arguments and does nothing when invoked.
 */
package app.ui2

val NoOpAction6: () -> Unit = { }
