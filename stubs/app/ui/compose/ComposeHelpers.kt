// Stand-in: invented name for an R8-merged holder of outlined sequences, as R8 left it in app/settings/SettingsContent2.kt: updateCompositeKeyHash = store and apply the compound key hash on the current node (as r.e_2.m), rememberSelection = build and remember a setter writing the chosen option into a state (as r.e_2.g; the app's lambda group, kinds 20-22), rememberCallback = build and remember a click handler that sets a Boolean state (kind 26, the sheet header's back arrow, like the prompt history's ToggleStateAction kind 8); hands on to the real Composer API.
package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

object ComposeHelpers {
    @JvmStatic
    fun updateCompositeKeyHash(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) = r.e_2.m(hash, composer, value, setter)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun rememberSelection(state: MutableState<*>, kind: Int, composer: Composer): (Any?) -> Unit = r.e_2.g(state as MutableState<Any?>, kind, composer)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun rememberCallback(state: MutableState<*>, kind: Int, composer: Composer): () -> Unit {
        val action: () -> Unit = { (state as MutableState<Any?>).value = true }
        composer.updateRememberedValue(action)
        return action
    }
}
