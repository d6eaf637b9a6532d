/*
 * Sets target true after 100 ms, then sets doneFlag true 300 ms later.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun delayedFlagSetter(target: MutableState<Boolean>, doneFlag: MutableState<Boolean>) {
    delay(100)
    target.value = true
    delay(300)
    doneFlag.value = true
}
