/*
 * Calls f with 300, then 10, three seconds apart, then z after three more seconds.
 */
package app.ui4

import kotlinx.coroutines.delay
import o0.*

suspend fun delayedAlphaJob(progress: o0.v2_2, listState: o0.x2_2) {
    progress.f(300f)
    delay(3000L)
    progress.f(10f)
    delay(3000L)
    l.q_2.z(listState, 1)
}
