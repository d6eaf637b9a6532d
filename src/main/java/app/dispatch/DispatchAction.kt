package app.dispatch

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/**
 * A colour swatch's click (ScreenContent kind 4): the swatch's packed colour becomes the selected
 * colour. The int state the swatch row hands on is kept as it is; the sources show no use of it.
 */
class DispatchAction(private val color: Long, private val selected: MutableState<Any?>, private val counter: MutableIntState) : () -> Unit {
    override fun invoke() {
        selected.value = h1.w_2(color)
    }
}
