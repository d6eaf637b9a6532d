/*
 * A no-argument lambda that does nothing and returns Unit.
 */
package app.ui3

internal val EmptyAction = { }
