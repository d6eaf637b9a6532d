/*
 * Adds one to a shared int state every 500 ms.
 */
package app.ui4

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.delay

suspend fun CounterLoop(totalIterations: Int, counterLoop: MutableIntState) {
    var i = 0
    // Runs totalIterations - 1 steps, so 5 gives 4 increments and zero or less gives none.
    while(i < totalIterations - 1) {
        delay(500L)
        counterLoop.intValue = counterLoop.intValue + 1
        i++
    }
}
