package components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.ui4.ImageGrid

/** ImageGrid with cells 3 dp apart, rowSpacing dp between rows. */
@Composable
fun ModelGrid(title: String, count: Int, columns: Int, rowSpacing: Int = 0, item: @Composable (Int) -> Unit) = ImageGrid(title, count, columns, 3, rowSpacing, 0, item)

/** A line of information text, bold when asked. */
@Composable
fun InfoText(text: String, bold: Boolean, color: Color, textSize: Int = 14, modifier: Modifier = Modifier) {
    Text(text, modifier, color = color, fontSize = textSize.sp, fontWeight = if (bold) FontWeight.Bold else FontWeight.Normal)
}
