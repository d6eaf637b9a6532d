/*
 * Runs a MergeLoader, built from the pointer input session, the owner and the guide scope, in a
 * new coroutine scope and suspends until it completes.
 */
package app.textfield

import androidx.compose.ui.input.pointer.PointerInputScope
import app.ui.guide.GuideScope
import kotlinx.coroutines.coroutineScope

class LoadSuspendLambda(
    val owner: Owner,
    val scope: GuideScope
) {
    suspend fun invoke(session: PointerInputScope) {
        val originalSession = session
        val mergeLoader = MergeLoader(originalSession, owner, scope, null)
        val block = mergeLoader
        coroutineScope(block)
    }
}
