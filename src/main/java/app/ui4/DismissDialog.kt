package app.ui4

import androidx.compose.runtime.MutableState

/** Closes a dialog: kind 0 hides the dialog whose visibility [visible] holds. */
class DismissDialog(private val visible: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        visible.value = false
    }
}
