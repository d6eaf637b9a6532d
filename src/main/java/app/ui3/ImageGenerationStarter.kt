package app.ui3

import android.content.Context
import androidx.compose.runtime.MutableState
import app.ui.lambdas.ModelHistory
import kotlin.coroutines.Continuation

/**
 * Coroutine body CompositeLambda kind 9 launches on the main dispatcher: hands the picked history
 * entry to onPick. The context and states are kept as the call site passes them; nothing in the
 * app builds kind 9.
 */
class ImageGenerationStarter(
    val history: ModelHistory,
    val onPick: (Any?) -> Unit,
    val context: Context,
    val loading: MutableState<Boolean>,
    val first: MutableState<Any?>,
    val second: MutableState<Any?>,
    completion: Continuation<Any?>?,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        onPick(history)
        return Unit
    }
}
