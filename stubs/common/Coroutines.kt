// Stand-in: mixed facade under an invented name; here kotlin throwOnFailure, getters of `by` delegated Compose states, painterResource with an explicit composer (resourcePainter), handed on to the real ones, and the lowered calls of the settings sheets' OptionButton (ComposeUtils.OptionItem in a cell a count-th of the screen wide), Header (ScreenHeader) and OptionGrid (ImageGrid).
package common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.State
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

object Coroutines {
    /** kotlin.ResultKt.throwOnFailure (internal in Kotlin, so through the Java stand-in support.Coroutines) */
    @JvmStatic fun throwOnFailure(result: Any?) = support.Coroutines.throwOnFailure(result)

    @JvmStatic fun readProgress(state: FloatState): Float = state.floatValue
    @JvmStatic fun readWidth(state: FloatState): Float = state.floatValue
    @JvmStatic fun readPercent(state: FloatState): Float = state.floatValue
    @JvmStatic fun flagValue(state: State<*>): Boolean = state.value as Boolean
    @JvmStatic fun textValue(state: State<*>): String = state.value as String

    /** painterResource(id) */
    @JvmStatic
    fun resourcePainter(id: Int, composer: Composer, changed: Int): Painter {
        var painter: Painter? = null
        val content: @Composable () -> Unit = { painter = painterResource(id) }
        uncheckedCast<(Composer, Int) -> Unit>(content)(composer, 0)
        return painter!!
    }

    /** Lowered call of the settings sheets' option button: text outlined while selected, a count-th of the screen wide; a tap hands the text to onClick. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun OptionButton(text: String, selected: Boolean, count: Int, onClick: Function1<*, *>, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Box(Modifier.width((LocalConfiguration.current.screenWidthDp / count - 10).dp)) {
                app.ui2.ComposeUtils.OptionItem(text, if (selected) text else null, onClick as (Any?) -> Unit)
            }
        }
        uncheckedCast<(Composer, Int) -> Unit>(content)(composer, 0)
    }

    /** Lowered call of the app's screen header (title, back arrow): app.components.ScreenHeader. */
    @JvmStatic
    fun Header(text: String, fontSize: Int, unused: Int, showIcon: Boolean, color: Long, onBack: Function0<*>, composer: Composer, changed: Int, defaults: Int) =
        app.components.ScreenHeader(text, fontSize, unused, showIcon, color, uncheckedCast(onBack), composer, changed, defaults)

    /** Lowered call of the app's titled grid of count cells: app.ui4.ImageGrid. */
    @JvmStatic
    fun OptionGrid(title: String, count: Int, columns: Int, hSpacing: Int, vSpacing: Int, padding: Int, cell: Function3<*, *, *, *>, composer: Composer, changed: Int, defaults: Int) =
        app.ui4.ImageGridCall.show(title, count, columns, hSpacing, vSpacing, padding, cell, composer, changed, defaults)

    @Suppress("UNCHECKED_CAST")
    private fun <T> uncheckedCast(value: Any?): T = value as T
}
