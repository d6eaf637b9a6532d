package app.ui.compose

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.generation.AppStorage
import app.generation.PromptLibrary
import app.ui.util.screenWidth
import app.ui4.ImageGrid
import ui.theme.ThemeColorValues as ThemeColors

/** ImageGrid of columns x rows cells, spacing dp apart both ways, inside padding dp. */
@Composable
fun ExamplesGrid(title: String, columns: Int, rows: Int, spacing: Int, padding: Int, cell: @Composable (Int) -> Unit) =
    ImageGrid(title, columns * rows, columns, spacing, spacing, padding, cell)

/**
 * The index-th example prompt, four to a row on the prompt page (the screen less the examples
 * panel's 5 dp and the grid's 20 dp padding each side and three 10 dp gaps). A click copies the
 * prompt to the clipboard and records its index in selected.
 */
@Composable
fun ExamplePrompts(context: Context, selected: MutableState<Int>, index: Int) {
    val prompt = PromptLibrary.imagePrompts[index] as String
    Text(
        prompt,
        modifier = Modifier
            .width((screenWidth() - 80.dp) / 4)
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
