/*
 * Kind 0 resets on the caller's thread, in this order: it clears comp, sends UiAction.RESET to
 * target, then clears callback. Any other kind hands the same three objects to a DataClass block
 * launched on the IO dispatcher and returns without waiting for it.
 */
package app.ui3

import androidx.compose.runtime.MutableState
import app.ui4.DataClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

class ResetStateAction(val target: Function1<UiAction?, Unit>, val comp: MutableState<Boolean>, val callback: MutableState<Boolean>, val kind: Int) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                comp.value = false
                target.invoke(UiAction.RESET)
                callback.value = false
            }
            else -> CoroutineScope(Dispatchers.IO).launch(block = DataClass(target, comp, callback))
        }
    }
}
