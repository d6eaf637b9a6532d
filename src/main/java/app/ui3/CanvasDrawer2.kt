/*
 * Draw lambda that fills the whole drawing area with the theme's midnight blue.
 */
package app.ui3

import androidx.compose.ui.graphics.drawscope.DrawScope
import ui.theme.ThemeColorValues as ThemeColors

internal val CanvasDrawer2: DrawScope.()->Unit = {

    // Draw background
    drawRect(
        color = ThemeColors.midnightBlue
    )


}
