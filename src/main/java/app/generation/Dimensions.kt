package app.generation

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Shape

/** Sizes the settings sections read in dp floats: rounded corners and parts of the screen width. */
object Dimensions {
    @JvmStatic
    fun rounded(radius: Float): Shape = AppStorage.roundedShape(radius)

    /** [percent] per cent of [value]. */
    @JvmStatic
    fun percent(value: Float, percent: Int): Float = value * percent / 100f

    @JvmStatic
    fun screenWidth(composer: Composer): Float = AppStorage.screenWidthDp(composer)
}
