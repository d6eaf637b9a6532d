/*
 * The job runs as a suspendable coroutine body whose invokeSuspend is a written-out state machine.
 * label records where to resume, and savedState carries the one local that is needed after a
 * suspension. invoke copies the job through create and starts it at label 0. When
 * interactionSource.a suspends, the same object is resumed later at label 1, after the release was
 * sent, or at label 2, after the new press was sent. pressState is written only after the matching
 * interaction has been sent, or at once when interactionSource is null.
 */
package app.textfield

import x.a
import o0.getValue
import o0.setValue

/**
 * Releases the press stored in [pressState], if any, then emits a new press at [position]
 * and stores it.
 */
class PressStateResetJob(
    val pressState: o0.i1_2<Any?>,
    val position: Long,
    val interactionSource: x.m_2?,
    continuation: ac.d_2?,
) : cc.h_2(2, continuation), ic.e_2 {
    var savedState: Any? = null
    var label: Int = 0

    /**
     * Returns a new job with the same pressState, position and interactionSource, so each run
     * starts at label 0 with no savedState.
     */
    override fun create(obj: Any?, continuation: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> {
        return PressStateResetJob(pressState, position, interactionSource, continuation as ac.d_2)
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        return (create(o as sc.b0_2, o1 as ac.d_2) as PressStateResetJob).invokeSuspend(Result.success(wb.x_2.a))
    }

    override fun invokeSuspend(resultBox: Result<Any?>): Any? { val result = cc.raw(resultBox)
        val suspended = bc.a_2.COROUTINE_SUSPENDED
        val step = this.label
        val interactionSource = this.interactionSource
        val pressState = this.pressState
        if (step != 0) {
            if (step != 1) {
                if (step != 2) {
                    // Reached only for a label outside 0 to 2.
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val emittedPress = savedState as x.o_2
                m9.b_2.z2(result)
                pressState.setValue(emittedPress)
                return wb.x_2.a
            }
            val clearedState = savedState as o0.i1_2<Any?>
            m9.b_2.z2(result)
            clearedState.setValue(null)
        } else {
            m9.b_2.z2(result)
            val previousPress = pressState.getValue() as x.o_2?
            if (previousPress != null) {
                val release = x.n_2(previousPress)
                if (interactionSource != null) {
                    savedState = pressState
                    this.label = 1
                    if (interactionSource.a(release, this) === suspended) {
                        return suspended
                    }
                }
                val clearedState = pressState
                clearedState.setValue(null)
            }
        }
        val press = x.o_2(position)
        if (interactionSource != null) {
            savedState = press
            this.label = 2
            if (interactionSource.a(press, this) === suspended) {
                return suspended
            }
        }
        pressState.setValue(press)
        return wb.x_2.a
    }
}
