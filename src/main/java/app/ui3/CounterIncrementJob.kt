/*
 * Waits one second, then raises the counter by 1000, once per run.
 */
package app.ui3

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.delay

class CounterIncrementJob(
    private val counter: MutableIntState,
) {
    suspend fun run() {
        delay(1000L)
        counter.intValue =
            counter.intValue + 1000
    }
}
