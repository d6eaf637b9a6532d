// Stand-in: R8 name for material3 ButtonDefaults; a = buttonColors() as R8 left it: container and disabled-container colours, composer and default mask; handed on to the real one.
package m0

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

object b_2 {
    @JvmStatic
    fun a(containerColor: Long, disabledContainerColor: Long, composer: Composer, default: Int): ButtonColors {
        fun pick(index: Int, packed: Long) = if (default.isDefault(index)) Color.Unspecified else colorOf(packed)
        return composer.runComposable {
            ButtonDefaults.buttonColors(
                containerColor = pick(0, containerColor),
                disabledContainerColor = pick(2, disabledContainerColor),
            )
        }
    }
}
