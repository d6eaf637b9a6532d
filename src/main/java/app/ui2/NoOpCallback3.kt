/*
 * Empty callback: invoking it has no effect and returns Unit.
 */
package app.ui2

val NoOpCallback3: () -> Unit = { }
