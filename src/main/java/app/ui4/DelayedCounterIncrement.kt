/*
 * After a 400 ms delay, adds one to the given counter.
 */
package app.ui4

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.delay

suspend fun delayedCounterIncrement(
    counter: MutableIntState
) {
    delay(400)
    counter.intValue = counter.intValue + 1
}
