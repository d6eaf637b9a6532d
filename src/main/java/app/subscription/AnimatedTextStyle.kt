/*
 * Builds a text style that sits part way between the theme's bodyLarge and bodySmall styles, then
 * hands it to Decoration with the caller's content. When invoked with a composer and change flags,
 * it splits both styles into span and paragraph parts and blends each attribute by fraction.
 * Numeric attributes such as color, size, weight, shadow and indent are mixed linearly. Attributes
 * that cannot be blended, such as font family or alignment, are taken whole from one side by
 * lerpDiscrete. If animated is set, endColor replaces the blended text color, and startColor goes
 * to Decoration.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
// The text-style lerp helpers, TextForegroundStyle and the SpanStyle / TextStyle constructors used here are internal to Compose ui-text.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.subscription

import app.textfield.Decoration
import app.textfield.LocalTypography
import androidx.compose.runtime.Composer
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.PlatformParagraphStyle
import androidx.compose.ui.text.PlatformSpanStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.lerpDiscrete
import androidx.compose.ui.text.lerpTextUnitInheritable
import androidx.compose.ui.text.style.BaselineShift
import app.textfield.BrushStyle
import app.textfield.ColorStyle
import androidx.compose.ui.text.style.TextForegroundStyle
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.style.modulate
import androidx.compose.ui.util.lerp
import kotlin.jvm.internal.Lambda

/**
 * Composable lambda of arity 2 whose invoke receives (Composer, changed flags); fraction 0 gives
 * bodyLarge, 1 gives bodySmall, and the two Long colors are packed Color bits rebuilt with
 * toULong.
 */
class AnimatedTextStyle(
    val fraction: Float,
    val startColor: Long,
    val callback: Function2<Composer, Int, Unit>,
    val animated: Boolean,
    val endColor: Long,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        // Skips all work only when the low two change bits read 2 and the composer reports it can
        // skip; otherwise the style is rebuilt on every call.
        if ((p2 as Number).toInt() and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Interpolates bodyLarge towards bodySmall by fraction
            val start = composer.consume(LocalTypography).bodyLarge
            val stop = composer.consume(LocalTypography).bodySmall
            // Span and paragraph parts are blended separately because they hold disjoint
            // attributes; they are joined again into one TextStyle further down.
            val startSpan = start.toSpanStyle()
            val stopSpan = stop.toSpanStyle()
            val startForeground = startSpan.textForegroundStyle
            val stopForeground = stopSpan.textForegroundStyle
            // Three cases: both sides plain colors blend the color, both sides shader brushes
            // blend only alpha and pick a brush, and a mixed pair picks a whole foreground from
            // one side.
            val startIsBrush = startForeground.brush is ShaderBrush
            var foreground: TextForegroundStyle = TextForegroundStyle.Unspecified
            if (!startIsBrush && stopForeground.brush !is ShaderBrush) {
                val color = lerp(startForeground.color, stopForeground.color, fraction)
                // An Unspecified blend, for example both sides Unspecified, leaves foreground as
                // TextForegroundStyle.Unspecified rather than wrapping it in ColorStyle.
                if (color != Color.Unspecified) {
                    foreground = ColorStyle(color)
                }
            } else if (startIsBrush && stopForeground.brush is ShaderBrush) {
                // lerpDiscrete returns the start value for fractions below 0.5 and the stop value
                // from 0.5 on, so a brush is never mixed, while its alpha is: alpha 1 and 0.5 at
                // fraction 0.4 give 0.8.
                val brush: Brush? = lerpDiscrete(startForeground.brush, stopForeground.brush, fraction)
                val alpha = lerp(startForeground.alpha, stopForeground.alpha, fraction)
                if (brush != null) {
                    foreground = when (brush) {
                        is SolidColor -> {
                            val color = brush.value.modulate(alpha)
                            if (color != Color.Unspecified) ColorStyle(color) else foreground
                        }

                        is ShaderBrush -> BrushStyle(brush, alpha)
                    }
                }
            } else {
                foreground = lerpDiscrete(startForeground, stopForeground, fraction)
            }
            val fontFamily = lerpDiscrete(startSpan.fontFamily, stopSpan.fontFamily, fraction)
            val fontSize = lerpTextUnitInheritable(startSpan.fontSize, stopSpan.fontSize, fraction)
            val startWeight = startSpan.fontWeight ?: FontWeight.Normal
            val stopWeight = stopSpan.fontWeight ?: FontWeight.Normal
            // A missing weight counts as Normal (400); 400 to 700 at fraction 0.5 gives 550, and
            // the clamp keeps the result within the 1..1000 range that FontWeight accepts.
            val fontWeight = FontWeight(lerp(startWeight.weight, stopWeight.weight, fraction).coerceIn(1, 1000))
            val fontStyle = lerpDiscrete(startSpan.fontStyle, stopSpan.fontStyle, fraction)
            val fontSynthesis = lerpDiscrete(startSpan.fontSynthesis, stopSpan.fontSynthesis, fraction)
            val fontFeatureSettings = lerpDiscrete(startSpan.fontFeatureSettings, stopSpan.fontFeatureSettings, fraction)
            // lerpTextUnitInheritable mixes the values when both are specified and falls back to a
            // discrete pick when either is Unspecified; 16.sp to 12.sp at 0.25 gives 15.sp.
            val letterSpacing = lerpTextUnitInheritable(startSpan.letterSpacing, stopSpan.letterSpacing, fraction)
            // A missing shift counts as multiplier 0, so the result is always wrapped in a
            // BaselineShift, even when neither style sets one.
            val baselineShift = lerp(
                startSpan.baselineShift?.multiplier ?: 0f,
                stopSpan.baselineShift?.multiplier ?: 0f,
                fraction
            )
            // Missing transforms count as None (scaleX 1, skewX 0), so a style without a transform
            // still blends smoothly against one that has a transform.
            val startTransform = startSpan.textGeometricTransform ?: TextGeometricTransform.None
            val stopTransform = stopSpan.textGeometricTransform ?: TextGeometricTransform.None
            val textGeometricTransform = TextGeometricTransform(
                lerp(startTransform.scaleX, stopTransform.scaleX, fraction),
                lerp(startTransform.skewX, stopTransform.skewX, fraction)
            )
            val localeList = lerpDiscrete(startSpan.localeList, stopSpan.localeList, fraction)
            val background = lerp(startSpan.background, stopSpan.background, fraction)
            val textDecoration = lerpDiscrete(startSpan.textDecoration, stopSpan.textDecoration, fraction)
            // Missing shadows count as a default Shadow(), so the built span style always carries
            // a non-null shadow.
            val startShadow = startSpan.shadow ?: Shadow()
            val stopShadow = stopSpan.shadow ?: Shadow()
            val shadow = Shadow(
                lerp(startShadow.color, stopShadow.color, fraction),
                Offset(
                    lerp(startShadow.offset.x, stopShadow.offset.x, fraction),
                    lerp(startShadow.offset.y, stopShadow.offset.y, fraction)
                ),
                lerp(startShadow.blurRadius, stopShadow.blurRadius, fraction)
            )
            val startPlatform = startSpan.platformStyle
            // Null only when both sides lack a platform style; otherwise the start value is used,
            // or Default when only the start side lacks one.
            val platformStyle = if (startPlatform == null && stopSpan.platformStyle == null) {
                null
            } else {
                startPlatform ?: PlatformSpanStyle.Default
            }
            val drawStyle = lerpDiscrete(startSpan.drawStyle, stopSpan.drawStyle, fraction)
            // Arguments are positional, so their order must match this SpanStyle constructor's
            // parameter order exactly.
            val spanStyle = SpanStyle(
                foreground,
                fontSize,
                fontWeight,
                fontStyle,
                fontSynthesis,
                fontFamily,
                fontFeatureSettings,
                letterSpacing,
                BaselineShift(baselineShift),
                textGeometricTransform,
                localeList,
                background,
                textDecoration,
                shadow,
                platformStyle,
                drawStyle
            )

            val startParagraph = start.toParagraphStyle()
            val stopParagraph = stop.toParagraphStyle()
            val textAlign = lerpDiscrete(startParagraph.textAlign, stopParagraph.textAlign, fraction)
            val textDirection = lerpDiscrete(startParagraph.textDirection, stopParagraph.textDirection, fraction)
            val lineHeight = lerpTextUnitInheritable(startParagraph.lineHeight, stopParagraph.lineHeight, fraction)
            val startIndent = startParagraph.textIndent ?: TextIndent.None
            val stopIndent = stopParagraph.textIndent ?: TextIndent.None
            // Both indent lines are blended independently; missing indents count as
            // TextIndent.None.
            val textIndent = TextIndent(
                lerpTextUnitInheritable(startIndent.firstLine, stopIndent.firstLine, fraction),
                lerpTextUnitInheritable(startIndent.restLine, stopIndent.restLine, fraction)
            )
            var paragraphPlatformStyle = startParagraph.platformStyle
            var stopParagraphPlatformStyle = stopParagraph.platformStyle
            // Both null keeps null; otherwise each null side becomes Default, and a new platform
            // style is built only when includeFontPadding differs, else the start side or Default
            // is kept unchanged.
            if (paragraphPlatformStyle == null && stopParagraphPlatformStyle == null) {
                paragraphPlatformStyle = null
            } else {
                if (paragraphPlatformStyle == null) {
                    paragraphPlatformStyle = PlatformParagraphStyle.Default
                }
                if (stopParagraphPlatformStyle == null) {
                    stopParagraphPlatformStyle = PlatformParagraphStyle.Default
                }
                val startPadding = paragraphPlatformStyle.includeFontPadding
                val stopPadding = stopParagraphPlatformStyle.includeFontPadding
                if (startPadding != stopPadding) {
                    // With differing padding, fraction 0.7 takes both emojiSupportMatch and
                    // includeFontPadding from the stop side, and 0.3 takes both from the start
                    // side.
                    val emojiSupportMatch = lerpDiscrete(
                        paragraphPlatformStyle.emojiSupportMatch,
                        stopParagraphPlatformStyle.emojiSupportMatch,
                        fraction
                    )
                    val includeFontPadding = lerpDiscrete(startPadding, stopPadding, fraction)
                    paragraphPlatformStyle = PlatformParagraphStyle(emojiSupportMatch, includeFontPadding)
                }
            }
            val lineHeightStyle = lerpDiscrete(startParagraph.lineHeightStyle, stopParagraph.lineHeightStyle, fraction)
            val lineBreak = lerpDiscrete(startParagraph.lineBreak, stopParagraph.lineBreak, fraction)
            val hyphens = lerpDiscrete(startParagraph.hyphens, stopParagraph.hyphens, fraction)
            val textMotion = lerpDiscrete(startParagraph.textMotion, stopParagraph.textMotion, fraction)
            val paragraphStyle = ParagraphStyle(
                textAlign,
                textDirection,
                lineHeight,
                textIndent,
                paragraphPlatformStyle,
                lineHeightStyle,
                lineBreak,
                hyphens,
                textMotion
            )
            val textStyle = TextStyle(spanStyle, paragraphStyle)
            // Overrides only the text color; all other blended attributes stay as computed.
            val labelStyle = if (animated) textStyle.copy(color = Color(endColor.toULong())) else textStyle
            // Decoration receives the startColor, the built style and the callback as its content,
            // with zero change and default flags.
            Decoration(Color(startColor.toULong()), labelStyle, callback, composer, 0, 0)
        }
        return Unit
    }
}
