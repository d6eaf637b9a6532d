/*
 * Raises flag and passes value to target through HashUtils for duration milliseconds. Then it
 * lowers flag, applies 0, and sets off to 1.
 */
package app.ui4

import app.thumbnail.HashUtils
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import l.AnimationHelper

suspend fun PulseJob(
    value: Int,
    flag: MutableState<Boolean>,
    target: MutableState<Int>,
    duration: MutableIntState,
    off: MutableIntState,
) {
    flag.value = true
    HashUtils.applyValue(value, target)
    // Duration is read once here, so a later change does not alter this pulse.
    delay(duration.intValue.toLong())
    flag.value = false
    HashUtils.applyValue(0, target)
    AnimationHelper.setIntValue(off, 1)
}
