package app.ui4

/**
 * Closes the gallery sheet from the back handler (kind 0), the scrim (1) or the close icon (2):
 * hands onCancel to dismiss, which runs it once the sheet is marked closed.
 */
class CloseSheetAction(
    private val dismiss: (Any?) -> Any?,
    private val onCancel: () -> Any?,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        dismiss(onCancel)
    }
}
