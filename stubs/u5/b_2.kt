// Stand-in: R8 name for Coil's BitmapFactoryDecoder.ExceptionCatchingSource (b = the exception it caught); builds the real one (package-private in Coil).
package u5

import okio.ForwardingSource
import okio.Source

fun b_2(source: Source): ForwardingSource =
    Class.forName("coil.decode.BitmapFactoryDecoder\$ExceptionCatchingSource").getDeclaredConstructor(Source::class.java)
        .apply { isAccessible = true }.newInstance(source) as ForwardingSource

val ForwardingSource.b: Exception?
    get() = javaClass.getDeclaredMethod("getException").apply { isAccessible = true }.invoke(this) as Exception?
