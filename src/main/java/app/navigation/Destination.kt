package app.navigation

/** Where a model-type choice sends the user back to. */
enum class Destination { MAIN }
