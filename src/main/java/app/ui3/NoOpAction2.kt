/*
 * Another no-argument lambda of type () -> Unit with an empty body.
 */
package app.ui3

internal val NoOpAction2 = { }
