/*
 * Feeds the keys of keysState's map and the name of the LoadedGallery held in selectionState to
 * AppStorage.getNextKey, then passes k4's result for that key to h on the scheme.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import app.account.LoadedGallery
import app.generation.AppStorage
import b0.h

suspend fun keySelectionJob(
    colorScheme: b0.k0,
    keysState: MutableState<*>,
    selectionState: MutableState<*>,
) {
    val keys = xb.p_2.B4(m9.b_2.M0(keysState).keys)
    val selectedKey = AppStorage.getNextKey((m9.b_2.N0(selectionState) as LoadedGallery).name, keys as List<String>)
    // A null key leaves the scheme untouched.
    if (selectedKey != null) {
        val selectedValue = xb.p_2.k4((keysState.value as Map<*, *>).keys, selectedKey)
        colorScheme.h(selectedValue)
    }
}
