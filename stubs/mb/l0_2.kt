// Stand-in: R8-merged static holder; here RoundedCornerShape (f: Int = percent, Float = dp; g = four corners in dp), CircleShape (h), a clickable without indication (T) and the screen height / width in dp from LocalConfiguration (c0 / d0), E = percent of a dp length, handed on to the real ones.
package mb

import android.content.res.Configuration
import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp

object l0_2 {
    /** percent of a dp length, as a float dp */
    @JvmStatic
    fun E(dp: Int, percent: Int): Float = dp * percent / 100f

    @JvmStatic
    fun f(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)

    @JvmStatic
    fun f(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)

    /** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart) in dp */
    @JvmStatic
    fun g(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float): RoundedCornerShape =
        RoundedCornerShape(topStart.dp, topEnd.dp, bottomEnd.dp, bottomStart.dp)

    @JvmStatic
    fun h(): RoundedCornerShape = CircleShape

    /** Modifier.clickable(interactionSource = null, indication = null, enabled, onClick) */
    @JvmStatic
    fun T(modifier: Modifier, onClick: Function0<*>, enabled: Boolean): Modifier =
        modifier.clickable(interactionSource = null, indication = null, enabled = enabled) { onClick.invoke() }

    /** LocalConfiguration.current.screenHeightDp */
    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun c0(composer: Composer): Int = composer.consume(LocalConfiguration).screenHeightDp

    /** LocalConfiguration.current.screenWidthDp */
    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun d0(composer: Composer): Int = composer.consume(LocalConfiguration).screenWidthDp
}
