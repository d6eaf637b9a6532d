/*
 * Draws a vertically centred row in which the close icon and the title share one colour, with the
 * sizes the caller passes as plain numbers.
 */
package app.ui4

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.Palette

/** A sheet's title row: a close button followed by the title. */
@Composable
fun TitleBar(title: String, fontSize: Int, iconSize: Int, onClose: () -> Unit) {
    // Read once and used for both the icon tint and the text, so the two always match.
    val color = Color(Palette.onSurface().toULong())
    Row(verticalAlignment = Alignment.CenterVertically) {
        // iconSize is taken as dp, so 24 gives a 24 dp icon; a tap on the button calls onClose
        // directly.
        IconButton(onClose) { Icon(Icons.Filled.Close, "Close", Modifier.size(iconSize.dp), tint = color) }
        // fontSize is taken as sp, so the title scales with the user's font setting while the icon
        // does not.
        Text(title, color = color, fontSize = fontSize.sp, fontWeight = FontWeight.SemiBold)
    }
}
