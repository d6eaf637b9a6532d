/*
 * Has an empty body, so calling it changes no state anywhere.
 */
package app.ui4

fun PassiveAction() { }
