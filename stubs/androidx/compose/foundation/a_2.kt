// Stand-in: R8-merged foundation statics: a = Canvas, b/c/d = Image(painter / vector / bitmap) called with an explicit composer (bit i of defaults marks parameter i as left out), e/g = background(brush / color), i/j = border, m/n = clickable, r = rememberScrollState, u = verticalScroll; hands on to the real ones (composables invoked with the caller's composer).
package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

object a_2 {
    @JvmStatic
    fun a(modifier: Modifier, onDraw: Function1<*, *>, composer: Composer, changed: Int) {
        val draw: DrawScope.() -> Unit = uncheckedCast(onDraw)
        call(composer) { Canvas(modifier, draw) }
    }

    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter). */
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

    /** Image(imageVector, contentDescription, modifier, colorFilter); alignment, contentScale and alpha stay default. */
    @JvmStatic
    fun c(
        imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, colorFilter: ColorFilter?,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        val m = if (defaults and 4 != 0) Modifier else modifier!!
        val cf = if (defaults and 64 != 0) null else colorFilter
        call(composer) { Image(imageVector, contentDescription, m, colorFilter = cf) }
    }

    /** Image(bitmap, contentDescription, modifier, contentScale); alignment, alpha, colorFilter and filterQuality stay default. */
    @JvmStatic
    fun d(
        bitmap: ImageBitmap, contentDescription: String?, modifier: Modifier?, contentScale: ContentScale?,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        val m = if (defaults and 4 != 0) Modifier else modifier!!
        val cs = if (defaults and 16 != 0) ContentScale.Fit else contentScale!!
        call(composer) { Image(bitmap, contentDescription, m, contentScale = cs) }
    }

    @JvmStatic
    fun e(modifier: Modifier, brush: Brush): Modifier = modifier.background(brush)

    @JvmStatic
    fun g(modifier: Modifier, color: Long): Modifier = modifier.background(Color(color.toULong()))

    @JvmStatic
    fun g(modifier: Modifier, color: Color): Modifier = modifier.background(color)

    @JvmStatic
    fun i(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        modifier.border(width.dp, Color(color.toULong()), shape)

    @JvmStatic
    fun i(modifier: Modifier, width: Float, color: Color, shape: Shape): Modifier = modifier.border(width.dp, color, shape)

    @JvmStatic
    fun j(width: Float, modifier: Modifier, brush: Brush, shape: Shape): Modifier = modifier.border(width.dp, brush, shape)

    /** clickable(interactionSource, indication, enabled, onClick); mask bit 4 = enabled left out. */
    @JvmStatic
    fun m(
        modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?,
        enabled: Boolean, onClick: Any?, mask: Int,
    ): Modifier = modifier.clickable(
        interactionSource, indication, if (mask and 4 != 0) true else enabled, onClick = uncheckedCast<() -> Unit>(onClick!!),
    )

    /** clickable(enabled, onClickLabel, onClick); mask bits 1 and 2 = enabled and onClickLabel left out. */
    @JvmStatic
    fun n(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: Any?, mask: Int): Modifier =
        modifier.clickable(
            if (mask and 1 != 0) true else enabled, if (mask and 2 != 0) null else onClickLabel,
            onClick = uncheckedCast<() -> Unit>(onClick!!),
        )

    @JvmStatic
    fun r(composer: Composer): ScrollState = uncheckedCast<(Composer, Int) -> ScrollState>(RememberScrollState)(composer, 0)

    @JvmStatic
    fun u(modifier: Modifier, state: ScrollState?): Modifier = modifier.verticalScroll(state!!)

    private val RememberScrollState: @Composable () -> ScrollState = { rememberScrollState() }

    /**
     * The `changed` bits the callers pass to `a`, `b`, `c` and `d` are ignored here, and every
     * composable gets 0 instead. In Compose's calling convention, 0 means no argument is known to
     * be stable or unchanged, so the called composable compares each argument itself and can skip
     * less often than it could with the caller's real bits.
     */
    private fun call(composer: Composer, content: @Composable () -> Unit) {
        uncheckedCast<(Composer, Int) -> Unit>(content)(composer, 0)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> uncheckedCast(value: Any?): T = value as T
}
