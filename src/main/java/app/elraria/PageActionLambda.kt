/*
 * A one-argument lambda whose kind selects the work. Kind 0 applies the stored two-argument
 * function to the l_2's a() and to m2_2.b applied to its f, then returns Unit. Every other kind
 * treats the argument as an o0.n0_2 and returns the result of bindSubscription.
 */
package app.elraria

import kotlin.jvm.internal.Lambda
import app.elraria.a2_2
import app.elraria.c2_2
import app.elraria.d2_2
import app.elraria.f2_2
import app.elraria.h0_2
import app.elraria.l_2
import app.elraria.m0_2
import app.elraria.m2_2
import app.elraria.o0_2
import app.elraria.x1_2

class PageActionLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Kinds 1, 3 and 5 register second with first before returning an o0_2 built from 0, 1 or 3
     * and the pair; kind 4 registers nothing; kind 2 starts a c2_2 and returns d2_2(0). The
     * argument n is not read.
     */
    fun bindSubscription(n: o0.n0_2): o0.m0_2 = when (kind) {
        1 -> {
            val m = first as m0_2
            val h = second as h0_2
            m.a.b(h)
            m.b.value = true
            o0_2(0, m, h)
        }
        2 -> {
            z1.y0_2.m0(first as sc.b0_2, null, 4, c2_2(second as f2_2, null), 1)
            d2_2(0)
        }
        3 -> {
            val f = first as f2_2
            val child = second as f2_2
            f.j.add(child)
            o0_2(1, f, child)
        }
        4 -> o0_2(2, first as f2_2, second as x1_2)
        else -> {
            val f = first as f2_2
            val item = second as a2_2
            f.i.add(item)
            o0_2(3, f, item)
        }
    }

    override fun invoke(o: Any?): Any? = when (kind) {
        0 -> {
            val scope = o as l_2
            (first as (Any?, Any?) -> Any?).invoke(scope.a(), (second as m2_2).b.invoke(scope.f))
            Unit
        }
        else -> bindSubscription(o as o0.n0_2)
    }
}
