// Stand-in: R8 name for material3 IconKt; b = Icon(ImageVector, contentDescription, modifier, tint) in its lowered form (composer, changed, default mask), handed on to the real Icon.
package m0

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

object m_2 {
    @JvmStatic
    fun b(
        imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer,
        changed: Int, default: Int,
    ) = composer.runComposable {
        Icon(
            imageVector,
            contentDescription,
            if (default.isDefault(2)) Modifier else modifier!!,
            if (default.isDefault(3)) LocalContentColor.current else colorOf(tint),
        )
    }
}
