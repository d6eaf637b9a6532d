package app.ui.lambdas

/**
 * The options CompositeLambda kind 8 hands to Coroutines.onSelect. Nothing in the app builds kind 8
 * and no caller reads a member, so it is a type only.
 */
interface SelectionConfig
