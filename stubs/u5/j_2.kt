// Stand-in: R8 name for Coil's ExifInterfaceInputStream(stream) (package-private in Coil), met only in Coil's BitmapFactoryDecoder R8 merged into an app task; only the library builds it, so it throws.
package u5

import java.io.InputStream

fun j_2(stream: InputStream): InputStream = throw UnsupportedOperationException("library internal")
