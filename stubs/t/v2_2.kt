// Stand-in: R8 name for foundation ScrollState (i() = value, j() = maxValue, k(v) = scrollTo(v)); hands on to the real one.
package t

import androidx.compose.foundation.ScrollState

typealias v2_2 = ScrollState

fun ScrollState.i(): Int = value

fun ScrollState.j(): Int = maxValue

suspend fun ScrollState.k(value: Int): Float = scrollTo(value)
