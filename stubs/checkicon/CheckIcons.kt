// Stand-in: invented name for material-icons' Icons.Filled.Check getter; hands on to the real one.
package checkicon

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.ui.graphics.vector.ImageVector

object CheckIcons {
    @JvmStatic
    fun check(): ImageVector = Icons.Filled.Check
}
