package app.ui4

/** Content of a confirmation dialog: its icon, title and message and the labels of its two buttons. */
data class DeleteDialogState(
    val icon: Int,
    val title: String,
    val description: String,
    val dismissText: String,
    val confirmText: String
)
