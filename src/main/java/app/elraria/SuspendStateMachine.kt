/*
 * A continuation that keeps state, scope, block, ref and label across suspension points and passes
 * itself back into lb.q_2.I0 on resumption.
 */
package app.elraria

import kotlin.jvm.internal.Ref
import app.elraria.i_2
import app.elraria.n_2

class SuspendStateMachine protected constructor() : cc.c_2(null) {

    @JvmField var state: n_2? = null
    @JvmField var scope: i_2? = null
    @JvmField var block: ((Any) -> Unit)? = null
    @JvmField var ref: Ref.ObjectRef<Any?>? = null
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    /** Stores the resume value, flags the resumption and re-enters the suspended call. */
    override fun invokeSuspend(resultBox: Result<Any?>): Any? { val result = cc.raw(resultBox)
        this.result = result
        // Setting the sign bit tells the re-entered call that it is resuming rather than starting
        // fresh.
        label = label or Int.MIN_VALUE
        return lb.q_2.I0(null, null, 0L, null, this)
    }
}
