package app.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import app.ui4.FeatureDialogState

/** The free-features screen's dialog; FeatureDialogState carries nothing, so it is an empty dialog that closes on dismiss. */
@Composable
fun FeatureDialog(state: FeatureDialogState, onDismiss: () -> Unit) {
    Dialog(onDismissRequest = onDismiss) {}
}
