package app.ui2

import androidx.compose.runtime.MutableIntState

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
