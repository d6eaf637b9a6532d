// Stand-in: invented name for kotlin's listOf(array) and Compose runtime's mutableStateOf (structural policy); hands on to the real ones.
package common

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object Utils {
    @JvmStatic
    fun listOf(elements: Array<*>): List<Any?> = elements.asList()

    @JvmStatic
    fun mutableStateOf(value: Any?): MutableState<Any?> = androidx.compose.runtime.mutableStateOf(value)
}
