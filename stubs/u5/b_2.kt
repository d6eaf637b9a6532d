// Stand-in: R8 name for Coil's BitmapFactoryDecoder.ExceptionCatchingSource (b = the exception it caught; package-private in Coil), met only in Coil's BitmapFactoryDecoder R8 merged into an app task; only the library builds it, so it throws.
package u5

import okio.ForwardingSource
import okio.Source

fun b_2(source: Source): ForwardingSource = throw UnsupportedOperationException("library internal")

val ForwardingSource.b: Exception?
    get() = throw UnsupportedOperationException("library internal")
