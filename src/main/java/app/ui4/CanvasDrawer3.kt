/*
 * Draws a circle on the canvas using the theme's red color.
 */
package app.ui4

import androidx.compose.ui.graphics.drawscope.DrawScope
import ui.theme.ThemeColorValues as ThemeColors

fun DrawScope.CanvasDrawer3() { drawCircle(color = ThemeColors.red) }
