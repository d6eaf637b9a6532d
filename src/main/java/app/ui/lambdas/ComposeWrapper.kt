/*
 * Adapts a stored composable lambda to Function2<Composer, Int, Unit>, forwarding it with its
 * enabled flag and flags to one of two rendering functions chosen by kind.
 */
package app.ui.lambdas

import androidx.compose.runtime.Composer

class ComposeWrapper(
    @JvmField val enabled: Boolean,
    @JvmField val content: Function<*>,
    @JvmField val startIndex: Int,
    @JvmField val flags: Int,
    @JvmField val kind: Int
) : Function2<Composer, Int, Unit> {



    fun renderComposable(composer: Composer, i: Int) {
        when (kind) {
            0 -> {
                val function0 = content as Function0<Unit>
                // The incoming changed value is not used; startIndex with its lowest bit forced on
                // is passed instead, so 4 becomes 5.
                m8.a_2.b(enabled, function0, composer, startIndex or 1, flags)
            }
            else -> {
                val function2 = content as Function2<Composer, Int, Unit>
                statics.j_2.j(enabled, function2, composer, startIndex or 1, flags)
            }
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                renderComposable(composer, changed)
            }
            else -> {
                renderComposable(composer, changed)
            }
        }

    }
}
