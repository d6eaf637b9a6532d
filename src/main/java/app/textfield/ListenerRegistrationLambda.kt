/*
 * Serves as a one-argument callback for a ListenerHolder, with mode choosing its role.
 */
package app.textfield

import androidx.compose.ui.text.TextLayoutResult
import app.effects.ListenerRemover

class ListenerRegistrationLambda(
    val holder: ListenerHolder?,
    val callback: Function1<Any?, Any?>?,
    val mode: Int
) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        when (mode) {
            0 -> {
                // Mode 0 stores the new TextLayoutResult in the holder, if there is one, and then
                // forwards it to the callback.
                val event = p1 as TextLayoutResult?
                holder?.let { it.value = event }
                callback?.invoke(event)
                return Unit
            }
            else -> {
                // Any other mode registers the callback and returns a ListenerRemover built from
                // 6, the holder and the callback.
                holder!!.callbacks.add(callback)
                return ListenerRemover(6, holder, callback)
            }
        }
    }
}
