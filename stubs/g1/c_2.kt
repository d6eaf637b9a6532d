// Stand-in: R8 name for androidx.compose.ui.geometry.Offset (a = packed value; statics d/e = x/y of a packed Offset; also a static facade for Java); hands on to the real Offset.
@file:JvmName("c_2")

package g1

import androidx.compose.ui.geometry.Offset
import unitpacking.offsetOf
import unitpacking.packed

typealias c_2 = Offset

/** Offset(packedValue); the unused vararg keeps it apart from the real (internal) constructor. */
fun c_2(packed: Long, vararg none: Unit): Offset = offsetOf(packed)

val Offset.a: Long
    get() = packed()

fun Offset.Companion.d(packed: Long): Float = offsetOf(packed).x

fun Offset.Companion.e(packed: Long): Float = offsetOf(packed).y

// For Java callers, which see this file's class as g1.c_2.
@JvmName("d")
fun offsetX(packed: Long): Float = offsetOf(packed).x

@JvmName("a")
fun offsetPacked(offset: Any?): Long = (offset as Offset).packed()
