package app.ui4

/**
 * What ActionReducer does with a pending request: SYNC copies it into the editor, PICK and UPDATE
 * hand it to their callbacks, RESET restores only its prompt.
 */
enum class ReducerAction { SYNC, PICK, UPDATE, RESET }
