/*
 * Click handler that does nothing, used where a non-null callback is required.
 */
package app.ui3

val NoOpAction3: () -> Unit = {}
