/*
 * Thin composable wrapper that passes every argument unchanged to IconButtonContent.
 */
package app.ui3

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.ui3.IconButtonContent

@Composable
internal fun ImageGenerationScreen6(
    iconRes: Int,
    contentDescription: String,
    isLoading: Boolean,
    backgroundColor: Color,
    progress: Int,
    onProcessClicked: Int,
    onClick: () -> Unit
) {
    // No argument is altered or defaulted here, so the wrapper renders exactly what
    // IconButtonContent renders for the same values.
    IconButtonContent(
        iconRes = iconRes,
        contentDescription = contentDescription,
        isLoading = isLoading,
        backgroundColor = backgroundColor,
        progress = progress,
        onProcessClicked = onProcessClicked,
        onClick = onClick
    )
}
