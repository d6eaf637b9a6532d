// Stand-in: R8 name for material3 ColorSchemeKt; b = lightColorScheme() as R8 left it (four colours and a default mask); only the all-default form is called, handed on to the real one.
package m0

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.lightColorScheme

object i_2 {
    @JvmStatic
    fun b(color0: Long, color1: Long, color2: Long, color3: Long, default: Int): ColorScheme {
        check(default and 0xF == 0xF) { "only the all-default lightColorScheme() is known" }
        return lightColorScheme()
    }
}
