// Stand-in: R8 name for Coil's ExifUtils paint holder (a = its private PAINT); hands on to the real one.
package u5

import android.graphics.Paint

object l_2 {
    @JvmField
    val a: Paint = Class.forName("coil.decode.ExifUtils").getDeclaredField("PAINT").apply { isAccessible = true }.get(null) as Paint
}
