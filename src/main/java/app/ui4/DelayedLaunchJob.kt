package app.ui4

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun delayedLaunchJob(
    firstState: MutableState<Boolean>,
    secondState: MutableState<Boolean>,
    thirdState: MutableState<Boolean>,
) {
    delay(500)
    // Launched in a fresh scope, so cancelling this job after the delay won't stop the update.
    CoroutineScope(sc.k0.b).launch { launchStaggeredListUpdate(firstState, secondState, thirdState) }
}
