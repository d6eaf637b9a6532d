/*
 * Implements a one-argument function chosen by kind over the captured value. Kind 0 tests p1 for
 * equality with captured, and kinds 1 and 2 require a Number and return captured unchanged. Any
 * other kind reads p1 as a k4.v_2 and passes captured with a new map to vd.b_2.G.
 */
package app.ui.compose

import kotlin.jvm.internal.Lambda
import k4.*

class RouteArgsMapper(
    val captured: Any?,
    val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> p1 == captured

            1 -> {
                (p1 as Number).toInt()
                captured
            }

            2 -> {
                (p1 as Number).toInt()
                captured
            }

            else -> {
                val startDestination = p1 as k4.v_2
                val map = kc.a_2.f3(startDestination.f)
                // The map is sized from the source entry count through m9.b_2.X1 but stays empty,
                // because any entry ends in an exception.
                val map1 = LinkedHashMap<Any?, Any?>(m9.b_2.X1(map.size))
                val iterator = map.entries.iterator()
                if (iterator.hasNext()) {
                    val entry = iterator.next()
                    entry.key
                    // No argument entry is expected; any entry fails.
                    if (entry.value != null) {
                        throw ClassCastException()
                    }
                    throw NullPointerException()
                }
                vd.b_2.G(captured, map1)
            }
        }
    }
}
