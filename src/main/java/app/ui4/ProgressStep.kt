/*
 * Sets progress to a negative marker, waits 300 ms, then reports true through onDone.
 */
package app.ui4

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.delay

suspend fun ProgressStep(
    value: Int,
    onDone: (Boolean) -> Unit,
    progress: MutableIntState,
) {
    // A value of 5 gives -1005.
    val target = -(value + 1000)
    progress.intValue = target
    delay(300L)
    onDone(true)
}
