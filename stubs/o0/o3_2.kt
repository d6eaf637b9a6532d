// Stand-in: R8 name for androidx.compose.runtime.State; getValue() reads its value.
package o0

import androidx.compose.runtime.State

typealias o3_2<T> = State<T>

fun <T> State<T>.getValue(): T = value
