/*
 * Acts as an Int callback that records positive ids in an int state and then, by id, sets one of
 * several Compose boolean states held as fields. Most matched ids set their flag to true. -1 sets
 * the menu flag to false. -100 launches a coroutine on the main dispatcher that passes the scope
 * and menu states, cast to nullable, to delayedFlagResetCoroutine. Each step helper just assigns
 * its argument to the given state.
 */
package app.ui3

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ActionDispatcher(
    val progressTextThunk: MutableIntState,
    val isMenuVisible: MutableState<Boolean>,
    val isDebugButtonVisible: MutableState<Boolean>,
    val masterSwitch: MutableState<Boolean>,
    val guidanceSwitch: MutableState<Boolean>,
    val smpl: MutableState<Boolean>,
    val clip: MutableState<Boolean>,
    val image: MutableState<Boolean>,
    val fr: MutableState<Boolean>,
    val hr: MutableState<Boolean>,
    val scope: MutableState<Boolean>,
    val denoise: MutableState<Boolean>,
    val ts: MutableState<Boolean>
) : Function1<Int, Unit> {

    override fun invoke(qId: Int) {
        // This runs before the when, so a positive id is recorded even when no branch matches: 4
        // sets the int state to 4 and changes nothing else, while -1 leaves it unchanged.
        if (qId > 0) stepIntState(progressTextThunk, qId)
        when (qId) {
            -1 -> stepFlag(isMenuVisible, false)
            5 -> isDebugButtonVisible.value = true
            8 -> masterSwitch.value = true
            9 -> guidanceSwitch.value = true
            10 -> smpl.value = true
            in listOf(2) -> stepBooleanState(clip, true)
            in listOf(12, 11) -> image.value = true
            3 -> stepFlagO(fr, true)
            13 -> hr.value = true
            -100 -> CoroutineScope(Dispatchers.Main).launch { delayedFlagResetCoroutine(scope as MutableState<Boolean?>, isMenuVisible as MutableState<Boolean?>) }

            14 -> denoise.value = true
            15 -> ts.value = true
        }
    }

    @PublishedApi
    internal fun stepBooleanState(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    @PublishedApi
    internal fun stepIntState(state: MutableIntState, qId: Int) {
        state.intValue = qId
    }

    /**
     * Sets the value of this state.
     *
     * Equivalent to `value = newValue` but more explicit as a function call.
     */
    @PublishedApi
    internal fun stepFlag(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    @PublishedApi
    internal fun stepFlagO(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }
}
