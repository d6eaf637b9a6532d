/*
 * Calls a0.o0_2.q with the negated cooldown value, then h6.a_2.n(55000), then q with the plain
 * value, n(55000) again, and finally l.q_2.z(resetState, 1), strictly in that order.
 */
package app.ui3

import o0.MutableState
import o0.*

suspend fun cooldownResetCoroutine(
    cooldownState: MutableState<s2.e_2>,
    ticketState: MutableState<Any?>,
    resetState: o0.f1_2
) {
    a0.o0_2.q(-cooldownState.value.value, ticketState)
    h6.a_2.n(55000L)
    a0.o0_2.q(cooldownState.value.value, ticketState)
    h6.a_2.n(55000L)
    l.q_2.z(resetState as o0.x2_2, 1)
}
