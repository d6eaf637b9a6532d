package app.ui4

import app.ui3.ListFetchTask

/**
 * Passes [onClick] a [ListFetchTask] wrapping [onAction]; the task's code
 * depends on [kind].
 */
internal class CallbackDispatcher(
    private val onClick: (ListFetchTask) -> Unit,
    private val onAction: () -> Unit,
    private val kind: Int,
) : () -> kotlin.Unit {
    override fun invoke() {
        // Any kind other than 0 or 1, including negatives, produces code 14.
        when (kind) {
            0 -> onClick(ListFetchTask(onAction, 12))
            1 -> onClick(ListFetchTask(onAction, 13))
            else -> onClick(ListFetchTask(onAction, 14))
        }
    }
}
