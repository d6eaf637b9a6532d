/*
 * Each call builds a new l_2 from the argument as a Long, hands it to lb.q_2.L1 and then keeps it
 * in the shared reference for later readers.
 */
package app.elraria

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import app.elraria.i_2
import app.elraria.l_2
import app.elraria.n_2
import app.elraria.s_2

class AnimateStepLambda(
    @JvmField val ref: Ref.ObjectRef<Any?>,
    @JvmField val value: Any?,
    @JvmField val scope: i_2,
    @JvmField val store: s_2,
    @JvmField val owner: n_2,
    @JvmField val threshold: Float,
    @JvmField val onEnd: (Any) -> Unit,
) : Lambda<Unit>(1), (Any?) -> Unit {

    override fun invoke(o: Any?) {
        val longValue = (o as Number).toLong()
        val source = scope
        // The Long fills two slots, and a ResetFlagAction with index 0 lets the l_2 clear the
        // owner's flag.
        val nextScope = l_2(value, source.d(), store, longValue, source.e(), longValue, ResetFlagAction(owner, 0))
        lb.q_2.L1(nextScope, longValue, threshold, scope, owner, onEnd)
        // Stored only after L1 returns, so during that call ref still holds the previous l_2.
        ref.element = nextScope
    }
}
