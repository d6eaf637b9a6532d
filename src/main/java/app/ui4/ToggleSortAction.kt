/*
 * Handles two toggle actions chosen by kind, both working on sortedState and newestFirst, with
 * sortedState holding a Boolean for kind 0 and a list for any other kind.
 */
package app.ui4

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.generation.AppStorage

class ToggleSortAction(
    private val context: Context,
    private val sortedState: MutableState<Any?>,
    private val newestFirst: MutableState<Boolean>,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                // Turning the flag on writes a marker file and forces newestFirst to true; turning
                // it off deletes that file, leaving newestFirst as it was.
                sortedState.value = !(sortedState.value as Boolean)
                if(sortedState.value as Boolean) {
                    AppStorage.writeText(AppStorage.getCheckInvalidMapFile(context), "redundant")
                    newestFirst.value = true
                } else {
                    AppStorage.getCheckInvalidMapFile(context).delete()
                }
                return
            }
            else -> {
                // Reversing the list and flipping newestFirst together keep the order and the flag
                // in step, and the toast reports the new order.
                sortedState.value = (sortedState.value as List<*>).reversed()
                newestFirst.value = !newestFirst.value
                Toast.makeText(context, if(newestFirst.value) "Images sorted, newest first" else "Images sorted, oldest first", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
