/*
 * Wraps a fetch callback and its data as a no-argument action, where variant picks which FetchMode
 * is passed to the callback.
 */
package app.ui4

import app.ui3.PendingFetchImageData

private class DispatchAction(private val callback: (FetchMode, PendingFetchImageData) -> Unit, private val data: PendingFetchImageData, private val variant: Int) : () -> Unit {
    override fun invoke() {
        // 0 and 3 give THIRD, 1 and 4 give SECOND, and 2, 5 or any other value gives FIRST.
        when (variant) {
            0 -> callback(FetchMode.THIRD, data)
            1 -> callback(FetchMode.SECOND, data)
            2 -> callback(FetchMode.FIRST, data)
            3 -> callback(FetchMode.THIRD, data)
            4 -> callback(FetchMode.SECOND, data)
            else -> callback(FetchMode.FIRST, data)
        }
    }

}
