package app.ui4

import androidx.compose.runtime.MutableState

suspend fun keySelectionJob(
    colorScheme: b0.k0,
    keysState: MutableState<*>,
    selectionState: MutableState<*>,
) {
    // Nothing is applied when no key matches the current selection.
    val keys = xb.p_2.B4(m9.b_2.M0(keysState).keys)
    val selectedKey = mb.l0_2.i0(m9.b_2.N0(selectionState).c, keys)
    if (selectedKey != null) {
        val selectedValue = xb.p_2.k4((keysState.value as Map<*, *>).keys, selectedKey)
        colorScheme.h(selectedValue)
    }
}
