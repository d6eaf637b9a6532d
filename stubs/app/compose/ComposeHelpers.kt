// Stand-in: invented name for an R8-merged holder of outlined sequences: rememberStateAction = build and remember a click handler over a Boolean state (the app's lambda group: kind 4 closes it, setting false; kind 5 flips it), requireEntry = MapsKt.getValue (key first, then the map); hands on to the real Composer API and stdlib.
package app.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

object ComposeHelpers {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun rememberStateAction(state: MutableState<*>, kind: Int, composer: Composer): () -> Unit {
        val flag = state as MutableState<Any?>
        val action: () -> Unit = if (kind == 5) ({ flag.value = !(flag.value as Boolean) }) else ({ flag.value = false })
        composer.updateRememberedValue(action)
        return action
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun requireEntry(key: Int, map: Map<*, *>): Any? = (map as Map<Any?, Any?>).getValue(key)
}
