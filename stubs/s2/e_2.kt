// Stand-in: R8 name for androidx.compose.ui.unit.Dp (a = value; static d = equals of two values; e_2(Int) as Java decompiles Dp(0f); also a static facade for Java: box(value)); hands on to the real Dp.
@file:JvmName("e_2")

package s2

import androidx.compose.ui.unit.Dp

typealias e_2 = Dp

fun e_2(value: Int): Dp = Dp(value.toFloat())

val Dp.a: Float
    get() = value

fun Dp.Companion.d(first: Float, second: Float): Boolean = Dp(first) == Dp(second)

// For Java callers, which see this file's class as s2.e_2: box(value) = the boxed Dp(value) (nullable, so the JVM returns it boxed).
fun box(value: Float): Dp? = Dp(value)
