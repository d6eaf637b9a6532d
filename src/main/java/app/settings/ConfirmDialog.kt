package app.settings

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import app.ui4.DeleteDialogState
import theme.AccentColor
import theme.ButtonColor
import theme.DisabledTextColor
import theme.SurfaceColor
import theme.TextColor

/**
 * The settings screen's confirmation: the dialog's icon, title and message over its two buttons.
 * onResult gets true for the confirm button and false for the dismiss button, back or a tap
 * outside. The buttons show only while showButtons is set.
 */
@Composable
fun ConfirmDialog(dialog: DeleteDialogState, showButtons: Boolean, onResult: (Boolean) -> Unit) {
    Dialog(onDismissRequest = { onResult(false) }) {
        Column(
            Modifier
                .clip(RoundedCornerShape(15.dp))
                .background(SurfaceColor)
                .padding(15.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(painterResource(dialog.icon), null, Modifier.size(40.dp))
            Spacer(Modifier.height(10.dp))
            Text(dialog.title, color = TextColor, fontSize = 18.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
            Spacer(Modifier.height(5.dp))
            Text(dialog.description, color = DisabledTextColor, fontSize = 14.sp, textAlign = TextAlign.Center)
            if (showButtons) {
                Spacer(Modifier.height(15.dp))
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                    DialogButton(dialog.dismissText, TextColor) { onResult(false) }
                    DialogButton(dialog.confirmText, AccentColor) { onResult(true) }
                }
            }
        }
    }
}

@Composable
private fun DialogButton(text: String, color: androidx.compose.ui.graphics.Color, onClick: () -> Unit) {
    Text(
        text,
        Modifier
            .clip(RoundedCornerShape(90.dp))
            .background(ButtonColor)
            .clickable(onClick = onClick)
            .padding(horizontal = 15.dp, vertical = 8.dp),
        color = color,
        fontWeight = FontWeight.Bold
    )
}
