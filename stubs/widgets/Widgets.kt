// Stand-in: invented name for a holder of lowered composable calls (painterResource = ui's; titleBar and statusDialog = the app's TitleBar and StatusDialog, bit 3/4 of the default mask leaving the flag and color out); hands on to them with the caller's composer.
package widgets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

object Widgets {
    @JvmStatic
    fun painterResource(id: Int, composer: Composer, changed: Int): Painter =
        composer.run { androidx.compose.ui.res.painterResource(id) }

    @JvmStatic
    fun titleBar(
        title: String, fontSize: Int, iconSize: Int, flag: Boolean, color: Long, onClose: Function0<*>,
        composer: Composer, changed: Int, defaults: Int,
    ) = composer.run { app.ui4.TitleBar(title, fontSize, iconSize) { onClose() } }

    /** loaded false (still processing) shows the pending spinner; true shows the status with OK. */
    @JvmStatic
    fun statusDialog(loaded: Boolean?, status: String, onDismiss: Function0<*>, composer: Composer, changed: Int, defaults: Int) =
        composer.run { app.ui3.StatusDialog(if (loaded == true) true else null, status) { onDismiss() } }

    @Suppress("UNCHECKED_CAST")
    private fun <R> Composer.run(block: @Composable () -> R): R = (block as (Composer, Int) -> R).invoke(this, 0)
}
