// Stand-in: invented name for RoundedCornerShape factories (rounded(Int) = percent, rounded(Float) / roundedCorners = dp), the screen height in dp (LocalConfiguration) and the app theme's active gradient colors; hands on to the real ones.
package shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import theme.Palette

object Shapes {
    @JvmStatic
    fun rounded(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)

    @JvmStatic
    fun rounded(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)

    @JvmStatic
    fun roundedCorners(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float): RoundedCornerShape =
        RoundedCornerShape(topStart.dp, topEnd.dp, bottomEnd.dp, bottomStart.dp)

    /** LocalConfiguration.current.screenHeightDp, read with the caller's composer. */
    @JvmStatic
    fun screenHeight(composer: Composer): Float = (ScreenHeight as (Composer, Int) -> Float).invoke(composer, 0)

    /** Gradient of an enabled button: primary to secondary. */
    @JvmStatic
    fun activeGradient(): List<Color> = listOf(Color(Palette.primary().toULong()), Color(Palette.secondary().toULong()))

    private val ScreenHeight: @Composable () -> Float = { LocalConfiguration.current.screenHeightDp.toFloat() }
}
