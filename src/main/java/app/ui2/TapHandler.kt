/*
 * A gesture callback that converts values from an event through density and writes them into state
 * holders. Kind selects the source value and whether a pressed flag blocks repeats.
 */
package app.ui2

import g1.*
import s2.*
import w1.*

class TapHandler(
    val density: s2.b_2,
    val pressedState: o0.i1_2<Any?>,
    val valueState: o0.i1_2<Any?>,
    val kind: Int
) : (w1.t_2) -> Unit {

    private fun handleTap(event: w1.t_2) {
        when (kind) {
            // Kind 0 writes both halves of event.T(): the lower half goes through s2.j_2.b into
            // pressedState, and the upper half goes into valueState.
            0 -> {
                val dp = density.p0(s2.j_2.b(event.T()))
                pressedState.value = s2.e_2(dp)
                // The upper 32 bits of the packed size hold the width
                a0.o0_2.q(density.p0((event.T() shr 32).toInt()), valueState)
            }
            1 -> {
                // Kinds 1 and 2 act once. The first tap sets pressedState true, and later taps
                // return early while it stays true.
                if (pressedState.value as Boolean) return
                pressedState.value = true
                a0.o0_2.q(
                    density.s0(g1.c_2.d(event.j(0L))),
                    valueState
                )
            }
            else -> {
                if (pressedState.value as Boolean) return
                pressedState.value = true
                a0.o0_2.q(
                    density.p0(s2.j_2.b(event.T())),
                    valueState
                )
            }
        }
    }

    override fun invoke(event: w1.t_2) {
        handleTap(event)
    }
}
