package app.ui.compose

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.generation.AppStorage
import app.generation.PromptLibrary
import ui.theme.ThemeColorValues as ThemeColors

/**
 * Lays the content's children out in a grid of columns x rows equal cells, spacing dp apart,
 * inside padding dp; children beyond the grid are not shown. A non-empty title goes above.
 */
@Composable
fun ExamplesGrid(title: String, columns: Int, rows: Int, spacing: Int, padding: Int, content: @Composable () -> Unit) {
    Column(modifier = Modifier.padding(padding.dp)) {
        if (title.isNotEmpty()) Text(title, color = ThemeColors.content)
        Layout(content) { measurables, constraints ->
            val gap = spacing.dp.roundToPx()
            val cellWidth = ((constraints.maxWidth - gap * (columns - 1)) / columns).coerceAtLeast(0)
            val cells = measurables.take(columns * rows).map {
                it.measure(Constraints(minWidth = cellWidth, maxWidth = cellWidth))
            }
            val rowHeights = cells.chunked(columns).map { row -> row.maxOf { it.height } }
            val height = rowHeights.sum() + gap * (rowHeights.size - 1).coerceAtLeast(0)
            layout(constraints.maxWidth, height) {
                var y = 0
                cells.chunked(columns).forEachIndexed { r, row ->
                    row.forEachIndexed { c, cell -> cell.placeRelative(c * (cellWidth + gap), y) }
                    y += rowHeights[r] + gap
                }
            }
        }
    }
}

/**
 * One cell per example prompt. A click copies the prompt to the clipboard and records its index
 * in selected.
 */
@Composable
fun ExamplePrompts(context: Context, selected: MutableState<Int>) {
    PromptLibrary.imagePrompts.forEachIndexed { index, prompt ->
        Text(
            prompt as String,
            modifier = Modifier
                .clip(RoundedCornerShape(5.dp))
                .background(if (selected.value == index) ThemeColors.content else ThemeColors.secondarySurface)
                .clickable {
                    selected.value = index
                    AppStorage.copyToClipboard(context, "Prompt", prompt, true)
                }
                .padding(5.dp),
            color = if (selected.value == index) ThemeColors.onAccent else ThemeColors.text,
            fontSize = 8.sp,
            maxLines = 4,
            overflow = TextOverflow.Ellipsis
        )
    }
}
