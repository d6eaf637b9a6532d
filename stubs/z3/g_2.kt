// Stand-in: R8 name for androidx.exifinterface's ExifInterface(stream), as Coil reads the orientation (c(tag) = the tag's attribute, f = byte order, attribute.f(order) = its int value, which throws NumberFormatException when it doesn't parse); the attribute class and the byte order are private there, so the attribute is read as its text; hands on to the real one.
package z3

import androidx.exifinterface.media.ExifInterface

typealias g_2 = ExifInterface

class Attribute(private val text: String) {
    fun f(byteOrder: Any?): Int = text.trim().toInt()
}

fun ExifInterface.c(tag: String): Attribute? = getAttribute(tag)?.let(::Attribute)

val ExifInterface.f: Any?
    get() = null
