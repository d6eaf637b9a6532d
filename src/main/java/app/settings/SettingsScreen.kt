package app.settings

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import ui.theme.ThemeColorValues as ThemeColors

/** Helpers of the settings sections: the slot comparison and the line between two setting rows. */
object SettingsScreen {
    @JvmStatic
    fun isSame(a: Any?, b: Any?): Boolean = a == b

    /**
     * The line between two rows, drawn like the App group's dividers; bit 0 of [default] means
     * the theme's line colour.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun divider(color: Long, composer: Composer, changed: Int, default: Int) {
        val lineColor = if (default and 1 != 0) ThemeColors.lineColor else Color(color.toULong())
        val block: @Composable () -> Unit = { Divider(lineColor) }
        (block as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @Composable
    private fun Divider(color: Color) {
        Canvas(modifier = Modifier.fillMaxWidth()) {
            drawLine(color, Offset(0f, 0f), Offset(size.width, 0f), 5f)
        }
    }
}
