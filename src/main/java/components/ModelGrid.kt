package components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The items 0 until count, columns to a row, rowSpacing dp between rows; a non-empty title goes above. */
@Composable
fun ModelGrid(title: String, count: Int, columns: Int, rowSpacing: Int = 0, item: @Composable (Int) -> Unit) {
    Column {
        if (title.isNotEmpty()) Text(title, fontWeight = FontWeight.Bold)
        (0 until count).chunked(columns).forEach { row ->
            Row(horizontalArrangement = Arrangement.spacedBy(3.dp)) { row.forEach { item(it) } }
            Spacer(Modifier.height(rowSpacing.dp))
        }
    }
}

/** A line of information text, bold when asked. */
@Composable
fun InfoText(text: String, bold: Boolean, color: Color, textSize: Int = 14, modifier: Modifier = Modifier) {
    Text(text, modifier, color = color, fontSize = textSize.sp, fontWeight = if (bold) FontWeight.Bold else FontWeight.Normal)
}
