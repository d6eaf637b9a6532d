// Stand-in: invented name for foundation-layout Arrangement constants (horizontal = Start, the Row default the callers' changed flags mark); hands on to the real one.
package app.layouts

import androidx.compose.foundation.layout.Arrangement

object Arrangements {
    @JvmField
    val horizontal: Arrangement.Horizontal = Arrangement.Start
}
