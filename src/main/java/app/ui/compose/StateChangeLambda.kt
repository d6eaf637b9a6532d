/*
 * Maps an r.g0_2 target to a packed result chosen by caseId. Case 0 accepts only ordinals 0, 1 and
 * 2, throwing b4.v_2(0) otherwise, and wraps delayMillis in s2.j_2. Every other case runs handle
 * and returns s2.h_2(0L).
 */
package app.ui.compose

/**
 * Lambda function with:
 * - [caseId] selecting body
 * - [state] captured owner used by the body
 * - [delayMillis] packed value returned by case 0
 * */
class StateChangeLambda(
    val state: r.o0_2,
    val delayMillis: Long,
    val caseId: Int,
) : kotlin.jvm.internal.k_2(1), ic.c_2 {

    fun handle(target: r.g0_2) {
        when (caseId) {
            1 -> {
                // With caseId 1, H0 runs only when state.R is non-null. For any other caseId,
                // handle only checks the ordinal and throws b4.v_2(0) for any ordinal above 2.
                if (state.R != null) {
                    state.H0()
                }
                return
            }
            else -> {
                val ordinal = target.ordinal
                if (ordinal != 0 && ordinal != 1 && ordinal != 2) {
                    throw b4.v_2(0)
                }
                return
            }
        }
    }

    override fun invoke(o: Any?): Any? {
        when (caseId) {
            0 -> {
                val target = o as r.g0_2
                val ordinal = target.ordinal
                if (ordinal != 0 && ordinal != 1 && ordinal != 2) {
                    throw b4.v_2(0)
                }
                return s2.j_2(delayMillis)
            }
            1 -> {
                handle(o as r.g0_2)
                return s2.h_2(0L)
            }
            else -> {
                handle(o as r.g0_2)
                return s2.h_2(0L)
            }
        }
    }
}
