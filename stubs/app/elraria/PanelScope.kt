// Stand-in: library-internal selection-panel scope R8 merged into UiCallback mode 0; only the library builds it, so this is the shape the branch reads.
package app.elraria

import androidx.compose.runtime.MutableState

interface PanelScope {
    val expanded: MutableState<Boolean>
    val onDismiss: () -> Unit
    fun current(): Any?
}

interface PanelHost {
    val state: app.elraria.PanelState
    fun compute(current: Any?): Any?
}

interface PanelState {
    val selection: MutableState<Any?>
}
