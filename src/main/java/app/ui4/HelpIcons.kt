package app.ui4

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.ui.graphics.vector.ImageVector

/** Icons of the help panel. */
object HelpIcons {
    /** The "Tips and Guide" row's icon. */
    fun guide(): ImageVector = Icons.Filled.Info
}
