/*
 * Calls `f` on the held `x2_2` with a value chosen by `mode`. Mode 0 passes -1, mode 3 and any
 * other mode pass 0, and modes 1 and 2 pick the value from what `e` returns. `invoke` always
 * forwards to `stepOnce`.
 */
package app.ui2

import o0.x2_2
import o0.*

class ScrollStepAction(
    @JvmField val stepper: o0.f1_2?,
    @JvmField val mode: Int
) : kotlin.jvm.internal.Lambda<Any?>(0), ic.a_2 {

    fun stepOnce() {
        val state = stepper

        when (mode) {
            0 -> (state as x2_2).f(-1)
            1 -> {
                val sc = state as x2_2
                sc.f(if (sc.e() == 0) -1 else 0)
            }

            2 -> {
                val sc = state as x2_2
                // Example: an `e()` of 1 gives -1, and any other value gives 1.
                sc.f(if (sc.e() != 1) 1 else -1)
            }

            3 -> (state as x2_2).f(0)
            else -> (state as x2_2).f(0)
        }
    }

    override fun invoke(): Any? {
        val unit = wb.x_2.a
        when (mode) {
            0 -> stepOnce()
            1 -> stepOnce()
            2 -> stepOnce()
            3 -> stepOnce()
            else -> stepOnce()
        }
        return unit
    }
}
