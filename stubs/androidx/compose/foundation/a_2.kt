// Stand-in: R8-merged foundation statics; here a = Canvas(modifier, onDraw) and b = Image(painter, ...) called with an explicit composer, invoking the real composables with it.
package androidx.compose.foundation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

object a_2 {
    @JvmStatic
    fun a(modifier: Modifier, onDraw: Function1<*, *>, composer: Composer, changed: Int) {
        val draw: DrawScope.() -> Unit = uncheckedCast(onDraw)
        call(composer) { Canvas(modifier, draw) }
    }

    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter); bit i of defaults marks parameter i as left out. */
    @JvmStatic
    fun b(
        painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?,
        contentScale: ContentScale?, alpha: Float, colorFilter: ColorFilter?,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        val m = if (defaults and 4 != 0) Modifier else modifier!!
        val al = if (defaults and 8 != 0) Alignment.Center else alignment!!
        val cs = if (defaults and 16 != 0) ContentScale.Fit else contentScale!!
        val a = if (defaults and 32 != 0) DefaultAlpha else alpha
        val cf = if (defaults and 64 != 0) null else colorFilter
        call(composer) { Image(painter, contentDescription, m, al, cs, a, cf) }
    }

    private fun call(composer: Composer, content: @Composable () -> Unit) {
        uncheckedCast<(Composer, Int) -> Unit>(content)(composer, 0)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> uncheckedCast(value: Any?): T = value as T
}
