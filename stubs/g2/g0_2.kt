// Stand-in: R8 name for androidx.compose.ui.text.TextRange (a = packed value; statics a = equals, b = collapsed, c = end, e = max, f = min of a packed TextRange); hands on to the real one.
package g2

import androidx.compose.ui.text.TextRange
import unitpacking.packed
import unitpacking.textRangeOf

typealias g0_2 = TextRange

/** TextRange(packedValue); the unused vararg keeps it apart from the real (internal) constructor. */
fun g0_2(packed: Long, vararg none: Unit): TextRange = textRangeOf(packed)

val TextRange.a: Long
    get() = packed()

fun TextRange.Companion.a(first: Long, second: Long): Boolean = textRangeOf(first) == textRangeOf(second)

fun TextRange.Companion.b(packed: Long): Boolean = textRangeOf(packed).collapsed

/** the companion object itself (R8's static field for it) */
val TextRange.Companion.c: TextRange.Companion
    get() = this

fun TextRange.Companion.c(packed: Long): Int = textRangeOf(packed).end

fun TextRange.Companion.e(packed: Long): Int = textRangeOf(packed).max

fun TextRange.Companion.f(packed: Long): Int = textRangeOf(packed).min
