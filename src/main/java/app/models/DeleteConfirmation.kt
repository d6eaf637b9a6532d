package app.models

/** The pending "delete selected images" question: how many images would go. */
data class DeleteConfirmation(val count: Int)
