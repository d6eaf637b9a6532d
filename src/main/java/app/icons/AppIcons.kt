package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Link
import androidx.compose.material.icons.outlined.Info
import androidx.compose.ui.graphics.vector.ImageVector

/** Icons of the model editor's guide card. */
object AppIcons {
    val Info: ImageVector = Icons.Outlined.Info
    val Link: ImageVector = Icons.Filled.Link
}
