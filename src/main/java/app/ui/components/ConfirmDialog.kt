package app.ui.components

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import app.models.DeleteConfirmation
import app.theme.Dark
import app.theme.Light
import app.theme.ResetColor

/**
 * Asks before deleting the chosen images. [onResult] gets true for "Delete" and false for "Keep
 * images" or a dismiss; while [isDeleting] the delete button shows progress and takes no taps.
 */
@Composable
fun ConfirmDialog(confirmation: DeleteConfirmation, isDeleting: Boolean, onResult: (Boolean) -> Unit) {
    AlertDialog(
        onDismissRequest = { onResult(false) },
        title = { Text("Delete ${confirmation.count} image(s)") },
        text = { Text("${confirmation.count} image(s) will be permanently deleted") },
        confirmButton = {
            TextButton(onClick = { onResult(true) }, enabled = !isDeleting) {
                if (isDeleting) CircularProgressIndicator(Modifier.size(15.dp), color = ResetColor, strokeWidth = 2.dp)
                else Text("Delete", color = ResetColor)
            }
        },
        dismissButton = { TextButton(onClick = { onResult(false) }) { Text("Keep images", color = Light) } },
        containerColor = Dark,
        titleContentColor = Light,
        textContentColor = Light,
    )
}
