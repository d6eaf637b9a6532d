// Stand-in: invented name for material-icons' Icons.Filled.Close getter; hands on to the real one.
package crossicon

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.ui.graphics.vector.ImageVector

object CrossIcons {
    @JvmStatic
    fun cross(): ImageVector = Icons.Filled.Close
}
