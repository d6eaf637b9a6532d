/*
 * Never returns on its own. Each pass, when an overlay is set, suspends through K and then
 * re-reads the overlay, so one cleared meanwhile is not updated; signalChannel.a runs before the
 * loop and after each pass.
 */
package app.tasks

import kotlin.coroutines.coroutineContext
import m8.K

class PollingCoroutine(
    val owner: OffsetOwner,
) {
    suspend fun poll() {
        owner.signalChannel?.a()
        while (true) {
            if (owner.overlay != null) {
                val dispatcher = s.n2_2.f
                statics.j_2.a0(coroutineContext).K(s.u1_2(1, dispatcher))
                val overlay = owner.overlay
                if (overlay != null) {
                    (overlay as DefaultOverlay).update()
                }
            }
            owner.signalChannel?.a()
        }
    }
}
