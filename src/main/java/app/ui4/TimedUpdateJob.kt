package app.ui4

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import o0.*

suspend fun timedUpdateJob(
    scope: CoroutineScope,
    intState: o0.x2_2,
    colorScheme: b0.k0,
) {
    // RetryCounter is launched only when the value reads exactly 5000, checked before the
    // one-second wait.
    if (intState.e() == 5000) {
        scope.launch(block = RetryCounter(colorScheme))
    }
    delay(1000L)
    l.q_2.z(intState, 1000)
}
