package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * A button of an editor's bottom toolbar: icon and label in [contentColor] on [containerColor],
 * edged with [borderColor]; [width] dp wide (0 leaves it as wide as its content), label at
 * [fontSize] sp and shown only with [showLabel]. With [iconAtEnd] the icon follows the label (the
 * confirming buttons). A disabled button is dimmed and takes no taps.
 */
@Composable
fun ToolButton(
    icon: Painter,
    label: String,
    showLabel: Boolean,
    contentColor: Color,
    containerColor: Color,
    width: Int,
    fontSize: Int,
    borderColor: Color,
    iconAtEnd: Boolean = false,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    Row(
        Modifier
            .padding(5.dp)
            .then(if (width > 0) Modifier.width(width.dp) else Modifier)
            .clip(RoundedCornerShape(90.dp))
            .background(containerColor)
            .border(1.dp, borderColor, RoundedCornerShape(90.dp))
            .clickable(enabled = enabled, onClick = onClick)
            .alpha(if (enabled) 1f else 0.5f)
            .padding(horizontal = 10.dp, vertical = 7.dp),
        horizontalArrangement = Arrangement.spacedBy(5.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (!iconAtEnd) Icon(icon, label, Modifier.size(20.dp), tint = contentColor)
        if (showLabel) Text(label, color = contentColor, fontSize = fontSize.sp, fontWeight = FontWeight.Medium, maxLines = 1)
        if (iconAtEnd) Icon(icon, label, Modifier.size(20.dp), tint = contentColor)
    }
}

/** The same button with a vector icon. */
@Composable
fun ToolButton(
    icon: ImageVector,
    label: String,
    showLabel: Boolean,
    contentColor: Color,
    containerColor: Color,
    width: Int,
    fontSize: Int,
    borderColor: Color,
    iconAtEnd: Boolean = false,
    enabled: Boolean = true,
    onClick: () -> Unit,
) = ToolButton(
    rememberVectorPainter(icon), label, showLabel, contentColor, containerColor, width, fontSize, borderColor,
    iconAtEnd, enabled, onClick,
)
