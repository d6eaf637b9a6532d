// Stand-in: R8 name for Coil's ExifUtils paint holder (a = its private PAINT), met only in Coil's BitmapFactoryDecoder R8 merged into an app task; only the library reads it, so it throws.
package u5

import android.graphics.Paint

object l_2 {
    val a: Paint
        get() = throw UnsupportedOperationException("library internal")
}
