/*
 * Does nothing at all, and it neither takes nor returns any values.
 */
package app.ui4

fun NullAction() { }
