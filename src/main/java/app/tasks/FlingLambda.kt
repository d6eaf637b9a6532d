/*
 * Runs one fling-style animation on node.S. It turns a Float offset into a tween duration and a
 * start offset, then builds a spec from them. It calls node.S.e with 0f, runs s.d_2.c toward the
 * offset, and ends with node.S.e(0f) again. The label field records where invokeSuspend resumes.
 * savedValue and flow carry the offset, the spec or a caught failure across each suspension.
 */
package app.tasks

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import app.tasks.a2_2
import s2.C

class FlingLambda(
    val node: a2_2,
    completion: Continuation<Any?>?,
) : cc.h_2(2, completion), (Any?, Any?) -> Any? {

    var flow: s.m_2? = null
    var label: Int = 0
    var savedValue: Any? = null

    /**
     * Makes a fresh instance bound to the same node; the incoming value becomes savedValue and is
     * read as the offset in state 0.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        val lambda = FlingLambda(node, completion as Continuation<Any?>)
        lambda.savedValue = value
        @Suppress("UNCHECKED_CAST")
        return lambda as Continuation<Unit>
    }

    override fun invoke(value: Any?, continuation: Any?): Any? {
        return (this.create(value as Float?, continuation as Continuation<*>) as FlingLambda)
            .invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(resultBox: Result<Any?>): Any? { val result = cc.raw(resultBox)
        val suspended = COROUTINE_SUSPENDED
        val state = label
        val node = this.node
        val target: Float?
        val spec: s.m_2?

        when (state) {
            0 -> {
                m9.b_2.z2(result)
                // A null offset ends the run at once, without any call on node.S.
                val offset = (savedValue as Float?) ?: return Unit
                val iterations = node.I
                val initialDelay = node.K
                val delay = node.J
                val velocity = node.L

                // Duration is the offset divided by the absolute speed per thousand units, rounded
                // up: offset 300 with a C(velocity) of magnitude 600 gives 300 / 0.6 = 500.
                val duration = Math.ceil(
                    (offset / (Math.abs(sc.c0_2.H1(node).C(velocity)) / 1000.0f)).toDouble()
                ).toFloat().toInt()
                val easing = s.a0_2.b
                val tween = s.l2_2(duration, delay, easing)
                // This equals delay minus initialDelay, so delay 1000 and initialDelay 1200 give
                // -200.
                val startOffset = ((-delay + initialDelay) * -1).toLong()

                // An iteration count of Int.MAX_VALUE selects the m2 spec; any other count goes to
                // y0_2.
                val animationSpec: s.m_2 = if (iterations == Int.MAX_VALUE) {
                    lb.q_2.m2(tween, 0, startOffset, 2)
                } else s.y0_2(
                    iterations,
                    tween,
                    1,
                    startOffset
                )

                // Stored before suspending so state 1 can restore the offset and the spec.
                savedValue = offset
                flow = animationSpec
                label = 1
                if (node.S.e(0.0f, this) == suspended) {
                    return suspended
                }
                target = offset
                spec = animationSpec
            }

            1 -> {
                spec = flow
                target = savedValue as Float?
                m9.b_2.z2(result)
            }

            2 -> {
                target = null
                spec = null
            }

            3 -> {
                m9.b_2.z2(result)
                return Unit
            }

            4 -> {
                val failure = savedValue as Throwable
                m9.b_2.z2(result)
                throw failure
            }

            else -> {
                throw (java.lang.IllegalStateException("call to 'resume' before 'invoke' with coroutine"))
            }
        }

        // Animate, then always snap back to zero; a failure is rethrown after the snap
        var failure: Throwable? = null
        if (state == 2) {
            try {
                m9.b_2.z2(result)
            } catch (error: Throwable) {
                failure = error
            }
        } else {
            try {
                savedValue = null
                flow = null
                label = 2
                if (s.d_2.c(node.S, target, spec, null, this, 12) == suspended) {
                    return suspended
                }
            } catch (error: Throwable) {
                failure = error
            }
        }

        // The failure is kept in savedValue so state 4 can rethrow it once the final e call
        // resumes.
        if (failure != null) {
            savedValue = failure
            flow = null
            label = 4
            if (node.S.e(0.0f, this) != suspended) {
                throw failure
            }
            return suspended
        }

        label = 3
        if (node.S.e(0.0f, this) == suspended) {
            return suspended
        }
        return Unit
    }

}
