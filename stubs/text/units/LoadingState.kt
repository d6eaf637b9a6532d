// Stand-in: invented name for androidx.compose.ui.unit.Dp (LoadingState(Int) as Java decompiles Dp(0f); for Java, this file's class holds box(value), dpEquals, formatValue); hands on to the real Dp.
@file:JvmName("LoadingState")

package text.units

import androidx.compose.ui.unit.Dp

typealias LoadingState = Dp

fun LoadingState(value: Int): Dp = Dp(value.toFloat())

// For Java callers, which see this file's class as text.units.LoadingState (box is nullable, so the JVM returns the Dp boxed).
fun box(value: Float): Dp? = Dp(value)

fun dpEquals(first: Float, second: Float): Boolean = Dp(first) == Dp(second)

fun formatValue(value: Float): String = Dp(value).toString()
