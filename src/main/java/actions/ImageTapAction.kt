package actions

/**
 * Click handler of one tile of the picker's image grid: selects [item], opens it, then closes the
 * picker. [kind] is the lambda-group case the grid passes (8); this group has only that one.
 */
class ImageTapAction(
    private val onImageTap: (Any?) -> Any?,
    private val onDismiss: () -> Any?,
    private val onImageOpen: (Any?) -> Any?,
    private val item: Any?,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        onImageTap(item)
        onImageOpen(item)
        onDismiss()
    }
}
