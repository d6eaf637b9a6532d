// Stand-in: R8 name for androidx.compose.ui.graphics.Color (a = packed value; statics b = Black, i = Unspecified, c = copy(alpha), d = equals, e = alpha of a packed Color; also a static facade for Java); hands on to the real Color.
@file:JvmName("w_2")

package h1

import androidx.compose.ui.graphics.Color
import unitpacking.colorOf
import unitpacking.packed

typealias w_2 = Color

/** Color(value) from its packed Long; the unused vararg keeps it apart from the real constructor. */
fun w_2(value: Long, vararg none: Unit): Color = colorOf(value)

val Color.a: Long
    get() = packed()

val Color.Companion.b: Long
    get() = Black.packed()

val Color.Companion.i: Long
    get() = Unspecified.packed()

fun Color.Companion.c(color: Long, alpha: Float): Long = colorOf(color).copy(alpha = alpha).packed()

fun Color.Companion.d(first: Long, second: Long): Boolean = colorOf(first) == colorOf(second)

fun Color.Companion.e(color: Long): Float = colorOf(color).alpha

// For Java callers, which see this file's class as h1.w_2.
@JvmName("d")
fun colorEquals(first: Long, second: Long): Boolean = colorOf(first) == colorOf(second)
