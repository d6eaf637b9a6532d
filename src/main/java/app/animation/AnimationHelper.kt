package app.animation

import androidx.compose.runtime.MutableIntState

/**
 * Small helpers the shrinker pulled out of many call sites: stepping a step counter held in an
 * int state, and closing a data class's toString builder.
 */
object AnimationHelper {
    /** Adds step to the state's value, e.g. 3 with step 1 becomes 4; the change triggers the keyed effects. */
    @JvmStatic
    fun animate(state: MutableIntState, step: Int) {
        state.intValue = state.intValue + step
    }

    /** The same step as animate, under the name RotationAnimator uses. */
    @JvmStatic
    fun updateIntState(state: MutableIntState, step: Int) = animate(state, step)

    /** Appends the last field and the closing character, and returns the text. */
    @JvmStatic
    fun finishBuilder(builder: StringBuilder, value: Any?, end: Char): String =
        builder.append(value).append(end).toString()
}
