// Stand-in: R8 name for androidx.compose.ui.geometry.Size (a = packed value; statics a = equals, b/d = height/width, e = isEmpty of a packed Size); hands on to the real Size.
package g1

import androidx.compose.ui.geometry.Size
import unitpacking.packed
import unitpacking.sizeOf

typealias f_2 = Size

/** Size(packedValue); the unused vararg keeps it apart from the real (internal) constructor. */
fun f_2(packed: Long, vararg none: Unit): Size = sizeOf(packed)

val Size.a: Long
    get() = packed()

fun Size.Companion.a(first: Long, second: Long): Boolean = sizeOf(first) == sizeOf(second)

fun Size.Companion.b(packed: Long): Float = sizeOf(packed).height

fun Size.Companion.d(packed: Long): Float = sizeOf(packed).width

fun Size.Companion.e(packed: Long): Boolean = sizeOf(packed).isEmpty()
