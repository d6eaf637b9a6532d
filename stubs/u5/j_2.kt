// Stand-in: R8 name for Coil's ExifInterfaceInputStream(stream); builds the real one (package-private in Coil).
package u5

import java.io.InputStream

fun j_2(stream: InputStream): InputStream =
    Class.forName("coil.decode.ExifInterfaceInputStream").getDeclaredConstructor(InputStream::class.java)
        .apply { isAccessible = true }.newInstance(stream) as InputStream
