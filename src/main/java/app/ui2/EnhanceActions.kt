package app.ui2

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/** The enhance screens' background tap: it only keeps taps from reaching what lies behind. */
val IntensityScreenAction: () -> Unit = { }

/**
 * Sets the level an enhance screen (ImageEnhanceContent) shows: tag 0 takes the intensity
 * slider's value, tags 1 and 2 pick the upscale factors 2 and 3.
 */
class LevelChangeHandler(private val level: MutableIntState, private val tag: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        level.intValue = when (tag) {
            0 -> (value as Number).toInt()
            1 -> 2
            else -> 3
        }
        return Unit
    }
}

/**
 * The Transform (tag 0) and Upscale (tag 1) buttons: within the tier the option asks for, the tool
 * and the level go to onResult; otherwise the subscription is asked for, as SubscriptionGateAction
 * does for the other tool sheets.
 */
class SubmitClickHandler(
    private val tier: Int,
    private val tool: Int,
    private val onResult: Function2<Any?, Any?, Any?>?,
    private val context: Context?,
    private val onAction: Function0<Any?>?,
    private val level: MutableIntState?,
    private val dialogState: MutableState<Any?>?,
    tag: Int,
) : () -> Unit {
    override fun invoke() = SubscriptionGateAction(
        tool, context!!, tier, { option: Int -> onResult!!.invoke(option, level!!.intValue); Unit }, { onAction!!.invoke(); Unit },
        dialogState!!,
    ).invoke()
}
