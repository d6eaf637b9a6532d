package app.ui.lambdas

/**
 * The history entry CompositeLambda kind 9 receives and hands to ImageGenerationStarter. Nothing in
 * the app builds kind 9 and no caller reads a member, so it is a type only.
 */
interface ModelHistory
