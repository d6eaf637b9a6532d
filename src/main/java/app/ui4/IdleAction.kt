/*
 * Takes no arguments and returns immediately with no effect when called.
 */
package app.ui4

fun IdleAction() { }
