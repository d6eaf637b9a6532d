// Stand-in: R8 name for androidx.compose.runtime.MutableState; setValue(v) sets its value.
package o0

import androidx.compose.runtime.MutableState

typealias i1_2<T> = MutableState<T>

fun <T> MutableState<T>.setValue(value: T) {
    this.value = value
}
