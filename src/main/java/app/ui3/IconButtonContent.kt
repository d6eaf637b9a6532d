package app.ui3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * A settings row: the icon tinted in backgroundColor, then contentDescription as its label, the
 * whole row clickable. progress is the label size in sp and the gap after the icon in dp;
 * onProcessClicked is the row height in dp. While isLoading, a spinner stands in for the icon and
 * clicks are ignored.
 */
@Composable
fun IconButtonContent(
    iconRes: Int,
    contentDescription: String,
    isLoading: Boolean,
    backgroundColor: Color,
    progress: Int,
    onProcessClicked: Int,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(onProcessClicked.dp)
            .clickable(enabled = !isLoading, onClick = onClick)
            .padding(horizontal = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (isLoading) {
            CircularProgressIndicator(modifier = Modifier.size(24.dp), color = backgroundColor, strokeWidth = 2.dp)
        } else {
            Icon(
                painter = painterResource(iconRes),
                contentDescription = contentDescription,
                tint = backgroundColor,
                modifier = Modifier.size(24.dp)
            )
        }
        Spacer(modifier = Modifier.width(progress.dp))
        Text(text = contentDescription, color = backgroundColor, fontSize = progress.sp)
    }
}
