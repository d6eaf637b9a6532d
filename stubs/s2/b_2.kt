// Stand-in: R8 name for androidx.compose.ui.unit.Density (C(dp) = toPx (dp as Float or Int), p0(px: Int) / s0(px: Float) = toDp, results as Dp's float; Java calls C as the static s2.b_2.C(density, dp) of this file's class); hands on to the real Density.
@file:JvmName("b_2")

package s2

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

typealias b_2 = Density

fun Density.C(dp: Float): Float = Dp(dp).toPx()

fun Density.p0(px: Int): Float = px.toDp().value

fun Density.s0(px: Float): Float = px.toDp().value

fun Density.C(dp: Int): Float = Dp(dp.toFloat()).toPx()
