package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * A square-ish tool button of the gallery's selection bar: the icon (turned by [rotation]
 * degrees) over its label, [width] dp wide. A disabled button takes the disabled colours and
 * ignores taps.
 */
@Composable
fun ActionButton(
    icon: Painter,
    containerColor: Color,
    disabledContainerColor: Color,
    iconTint: Color,
    disabledIconTint: Color,
    contentColor: Color,
    disabledContentColor: Color,
    enabled: Boolean = true,
    label: String,
    width: Int,
    rotation: Float = 0f,
    onClick: () -> Unit,
) {
    // Modifier order matters: clip comes before background so the fill takes the rounded corners,
    // and before clickable so the ripple stays inside them; the padding comes last, so it lies
    // inside the tappable area.
    Column(
        Modifier
            .width(width.dp)
            .clip(RoundedCornerShape(10.dp))
            .background(if (enabled) containerColor else disabledContainerColor)
            .clickable(enabled = enabled, onClick = onClick)
            .padding(vertical = 5.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The label doubles as the icon's content description; rotate turns only the drawing, so
        // the icon keeps its 25 dp layout size at any angle.
        Icon(
            icon,
            contentDescription = label,
            modifier = Modifier.size(25.dp).rotate(rotation),
            tint = if (enabled) iconTint else disabledIconTint,
        )
        Spacer(Modifier.height(3.dp))
        // maxLines = 1 keeps every button one line high, so a label too long for the width is cut
        // off.
        Text(
            label,
            color = if (enabled) contentColor else disabledContentColor,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
            maxLines = 1,
        )
    }
}

/** The same button with a vector icon. */
@Composable
fun ActionButton(
    icon: ImageVector,
    containerColor: Color,
    disabledContainerColor: Color,
    iconTint: Color,
    disabledIconTint: Color,
    contentColor: Color,
    disabledContentColor: Color,
    enabled: Boolean = true,
    label: String,
    width: Int,
    rotation: Float = 0f,
    onClick: () -> Unit,
) = ActionButton(
    rememberVectorPainter(icon), containerColor, disabledContainerColor, iconTint, disabledIconTint,
    contentColor, disabledContentColor, enabled, label, width, rotation, onClick,
)
