/*
 * Calls HashUtils.applyBlink with 6 and then -3, each followed by a 2.5 second delay. Only after
 * both does it invert toggleState.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import app.thumbnail.HashUtils

suspend fun toggleBlink(blinkState: MutableState<Boolean>, toggleState: MutableState<Boolean>) {
    HashUtils.applyBlink(6, blinkState)
    delay(2500L)
    HashUtils.applyBlink(-3, blinkState)
    delay(2500L)
    toggleState.value = !toggleState.value
}
