// Stand-in: material3's private text-field Decoration (content color and text style provided to content), its internal LocalTypography, ui-text's package-private ColorStyle / BrushStyle foreground styles (built through TextForegroundStyle.from), foundation's private DefaultCursorHandle (only the library builds it), and the lowered forms (explicit composer, changed, default mask) of CompositionLocalProvider and Icon, as R8 left them in app/subscription (AnimatedTextStyle, BoxedContent, ContentSlot, ContentWrapper); hands on to the real ones.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.textfield

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Typography
import androidx.compose.material3.internal.ProvideContentColorTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextForegroundStyle

val LocalTypography: ProvidableCompositionLocal<Typography> = androidx.compose.material3.LocalTypography

/** Decoration(contentColor, textStyle = null, content); bit 1 of default leaves textStyle out. */
fun Decoration(
    contentColor: Color, textStyle: TextStyle?, content: Function2<Composer, Int, Unit>,
    composer: Composer, changed: Int, default: Int,
) {
    val style = if (default and 2 != 0) null else textStyle
    val slot = content as Any as @Composable () -> Unit
    composer.call {
        if (style != null) {
            ProvideContentColorTextStyle(contentColor, style, slot)
        } else {
            androidx.compose.runtime.CompositionLocalProvider(LocalContentColor provides contentColor, slot)
        }
    }
}

fun CompositionLocalProvider(
    value: ProvidedValue<*>, content: Function2<Composer, Int, Unit>, composer: Composer, changed: Int,
) {
    val slot = content as Any as @Composable () -> Unit
    composer.call { androidx.compose.runtime.CompositionLocalProvider(value, slot) }
}

/** foundation's private cursor-handle drawing; only the library's CursorHandle builds it. */
fun DefaultCursorHandle(modifier: Modifier?, composer: Composer, changed: Int, default: Int): Unit =
    throw UnsupportedOperationException("DefaultCursorHandle is private to Compose foundation")

fun ColorStyle(color: Color): TextForegroundStyle = TextForegroundStyle.from(color)

fun BrushStyle(brush: ShaderBrush, alpha: Float): TextForegroundStyle = TextForegroundStyle.from(brush, alpha)

/** Icon(imageVector, contentDescription, modifier = Modifier, tint = LocalContentColor.current). */
fun Icon(
    imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Color,
    composer: Composer, changed: Int, default: Int,
) = composer.call {
    androidx.compose.material3.Icon(
        imageVector, contentDescription,
        if (default and 4 != 0) Modifier else modifier!!,
        if (default and 8 != 0) LocalContentColor.current else tint,
    )
}

/** Icon(painter, contentDescription, modifier = Modifier, tint = LocalContentColor.current). */
fun Icon(
    painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Color,
    composer: Composer, changed: Int, default: Int,
) = composer.call {
    androidx.compose.material3.Icon(
        painter, contentDescription,
        if (default and 4 != 0) Modifier else modifier!!,
        if (default and 8 != 0) LocalContentColor.current else tint,
    )
}

private fun Composer.call(block: @Composable () -> Unit) = (block as Any as (Composer, Int) -> Unit)(this, 0)
