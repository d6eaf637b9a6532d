// Stand-in: R8 name for material3 TextFieldDefaults; d = colors() as R8 left it: the seven colours the app sets (focused text, focused/unfocused/disabled container, focused/unfocused/disabled indicator), composer and default mask; handed on to the real one.
package m0

import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

object h0_2 {
    @JvmStatic
    fun d(
        focusedTextColor: Long, focusedContainerColor: Long, unfocusedContainerColor: Long,
        disabledContainerColor: Long, focusedIndicatorColor: Long, unfocusedIndicatorColor: Long,
        disabledIndicatorColor: Long, composer: Composer, default: Int,
    ): TextFieldColors {
        // Positions in the real colors() parameter list; a defaulted colour is Color.Unspecified there too.
        fun pick(index: Int, packed: Long) = if (default.isDefault(index)) Color.Unspecified else colorOf(packed)
        return composer.runComposable {
            TextFieldDefaults.colors(
                focusedTextColor = pick(0, focusedTextColor),
                focusedContainerColor = pick(4, focusedContainerColor),
                unfocusedContainerColor = pick(5, unfocusedContainerColor),
                disabledContainerColor = pick(6, disabledContainerColor),
                focusedIndicatorColor = pick(11, focusedIndicatorColor),
                unfocusedIndicatorColor = pick(12, unfocusedIndicatorColor),
                disabledIndicatorColor = pick(13, disabledIndicatorColor),
            )
        }
    }
}
