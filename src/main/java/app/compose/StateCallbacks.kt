package app.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.dp

/** The before/after slider's callbacks (SavedImageItem), each kept in the composer's current slot. */
object StateCallbacks {
    /** Kind 5 stores the slider's position as the reveal width in dp; kind 6 turns the state off when the drag ends. */
    @JvmStatic
    fun rememberStateCallback(state: MutableState<*>, kind: Int, composer: Composer): (Int) -> Unit {
        @Suppress("UNCHECKED_CAST")
        val target = state as MutableState<Any?>
        val callback: (Int) -> Unit = if (kind == 5) { position -> target.value = position.dp } else { _ -> target.value = false }
        composer.updateRememberedValue(callback)
        return callback
    }
}
