// Stand-in: the DisposableEffect result of foundation's TextLinkScope annotators (kind 6 of an R8 lambda group: on dispose the callback leaves the holder's list again), as R8 left it in app/textfield/ListenerRegistrationLambda.kt; hands on to the real DisposableEffectResult.
package app.effects

import androidx.compose.runtime.DisposableEffectResult
import app.textfield.ListenerHolder

class ListenerRemover(
    @JvmField val kind: Int,
    @JvmField val holder: ListenerHolder,
    @JvmField val callback: Function1<Any?, Any?>?,
) : DisposableEffectResult {
    override fun dispose() {
        holder.callbacks.remove(callback)
    }
}
