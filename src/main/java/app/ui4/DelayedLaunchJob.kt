/*
 * Waits 500 ms, then starts StaggeredListUpdate with the three states in a new coroutine scope, so
 * this job returns without waiting for that update.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import app.generation.GenerationSnapshot
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun delayedLaunchJob(
    firstState: MutableState<List<GenerationSnapshot>>,
    secondState: MutableState<Boolean>,
    thirdState: MutableState<List<GenerationSnapshot>>,
) {
    delay(500)
    CoroutineScope(sc.k0.b).launch(block = StaggeredListUpdate(firstState, secondState, thirdState))
}
