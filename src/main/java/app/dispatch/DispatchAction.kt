package app.dispatch

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/** Tap on a colour swatch (ScreenContent case 4): the swatch's packed colour becomes the chosen one. */
class DispatchAction(
    private val color: Long,
    private val chosen: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") changes: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        chosen.value = h1.w_2(color)
    }
}
