/*
 * Converts its argument to a Long and passes it, with the l_2 held in ref and the stored
 * threshold, scope, owner and onEnd, to lb.q_2.L1.
 */
package app.elraria

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import app.elraria.i_2
import app.elraria.l_2
import app.elraria.n_2

class AnimateEndLambda(
    @JvmField val ref: Ref.ObjectRef<Any?>,
    @JvmField val threshold: Float,
    @JvmField val scope: i_2,
    @JvmField val owner: n_2,
    @JvmField val onEnd: (Any) -> Unit,
) : Lambda<Unit>(1), (Any?) -> Unit {

    override fun invoke(o: Any?) {
        val longValue = (o as Number).toLong()
        val current = ref.element
        // ref must already hold an l_2 when this runs, or the call throws.
        lb.q_2.L1(current!! as l_2, longValue, threshold, scope, owner, onEnd)
    }
}
