package app.ui4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ui.theme.ThemeColorValues as ThemeColors

/**
 * A titled, non-lazy grid (it sits inside a scrolling column): count cells by index, columns to
 * a row, hSpacing dp between cells and vSpacing dp between rows, padding dp round it all; an empty
 * title takes no room.
 */
@Composable
fun ImageGrid(title: String, count: Int, columns: Int, hSpacing: Int, vSpacing: Int, padding: Int, cell: @Composable (Int) -> Unit) {
    Column(Modifier.padding(padding.dp), verticalArrangement = Arrangement.spacedBy(vSpacing.dp)) {
        if (title.isNotEmpty()) Text(title, color = ThemeColors.content, fontSize = 12.sp, fontWeight = FontWeight.Bold)
        for (start in 0 until count step columns) {
            Row(horizontalArrangement = Arrangement.spacedBy(hSpacing.dp)) {
                for (index in start until minOf(start + columns, count)) cell(index)
            }
        }
    }
}

/** ImageGrid called with an explicit composer, the cell content being a composable lambda of (index). */
object ImageGridCall {
    @JvmStatic
    fun show(title: String, count: Int, columns: Int, hSpacing: Int, vSpacing: Int, padding: Int, cell: Function3<*, *, *, *>,
        composer: Composer, changed: Int, defaults: Int) {
        // Called as the Function3 it is: an `as` to a composable function type fails on a ComposableLambda, which Kotlin's cast check counts as a Function2.
        val content: @Composable (Int) -> Unit = { index -> uncheckedCast<Function3<Any?, Composer, Int, Any?>>(cell)(index, currentComposer, 0) }
        val body: @Composable () -> Unit = { ImageGrid(title, count, columns, hSpacing, vSpacing, padding, content) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> uncheckedCast(value: Any?): T = value as T
}
