// Stand-in: R8-merged static holder (material icons, serialization descriptors, coroutines); here n = kotlinx.coroutines delay(ms) and F = Icons.Outlined.Info; hands on to the real ones.
package h6

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.ui.graphics.vector.ImageVector

object a_2 {
    @JvmStatic
    fun F(): ImageVector = Icons.Outlined.Info

    @JvmStatic
    suspend fun n(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
}
