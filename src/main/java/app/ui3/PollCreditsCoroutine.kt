/*
 * Each call first checks whether e() on the counter is at least 4000 while polling is on; if so,
 * it turns pollingState off and calls f(0). Only if polling is still on does it then call
 * h6.a_2.n(1000L) and l.q_2.z(counter, 1000).
 */
package app.ui3

import m9.Coroutines
import o0.MutableState
import o0.*

suspend fun pollCreditsCoroutine(
    creditsState: o0.f1_2,
    pollingState: MutableState<Boolean>
) {
    val counter = creditsState as o0.x2_2
    // Stop polling once the counter reached 4000
    if (counter.e() >= 4000 && Coroutines.readBoolean(pollingState)) {
        pollingState.value = false
        counter.f(0)
    }
    if (Coroutines.readBoolean(pollingState)) {
        h6.a_2.n(1000L)
        l.q_2.z(counter, 1000)
    }
}
