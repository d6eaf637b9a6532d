// Stand-in: R8-merged static holder of outlined sequences: c = (value.hashCode() + result) * factor (the data-class hashCode step), f = getOrNull(index) / map[key], e / n, p = remember a click handler that closes a dialog state / calls an action (stored in the composer's slot), q = set a state to a Dp, r = set a LiveData to an int; hands on to the real APIs.
package a0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.dp
import androidx.lifecycle.g0_2

object o0_2 {
    @JvmStatic
    fun c(value: Any, result: Int, factor: Int): Int = (value.hashCode() + result) * factor

    @JvmStatic
    fun f(index: Int, list: List<*>): Any? = list.getOrNull(index)

    @JvmStatic
    fun f(key: Int, map: Map<*, *>): Any? = map[key]

    @JvmStatic
    fun e(dialogState: MutableState<Any?>?, tag: Int, composer: Composer): () -> Unit {
        val close: () -> Unit = { dialogState!!.value = false }
        composer.updateRememberedValue(close)
        return close
    }

    @JvmStatic
    fun n(action: (() -> Any?)?, tag: Int, composer: Composer): () -> Unit {
        val call: () -> Unit = { action!!.invoke() }
        composer.updateRememberedValue(call)
        return call
    }

    @JvmStatic
    fun p(action: (() -> Any?)?, tag: Int, composer: Composer): () -> Unit = n(action, tag, composer)

    @JvmStatic
    fun q(value: Float, state: MutableState<Any?>) {
        state.value = value.dp
    }

    @JvmStatic
    fun r(value: Int, liveData: g0_2<in Int>) {
        liveData.k(value)
    }
}
