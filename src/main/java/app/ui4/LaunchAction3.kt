/*
 * Click action that launches one coroutine in scope per call, passing the pager state and both
 * shared states to ResolveKeyJob when mode is 0, or to keySelectionJob for any other mode.
 */
package app.ui4

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import app.account.LoadedGallery
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LaunchAction3(
    private val mode: Int,
    private val scope: CoroutineScope,
    private val config: PagerState,
    private val stateA: MutableState<Map<String, Any?>>,
    private val stateB: MutableState<LoadedGallery>
) : () -> Unit {
    override fun invoke() {
        // Both branches reach invoke2, so the mode test that picks the job is the one in invoke2.
        when (this.mode) {
            0 -> invoke2()
            else -> invoke2()
        }
    }

    fun invoke2() {
        when (this.mode) {
            0 -> {
                scope.launch { ResolveKeyJob(config, stateA, stateB) }
            }
            else -> {
                scope.launch { keySelectionJob(config, stateA, stateB) }
            }
        }
    }
}
