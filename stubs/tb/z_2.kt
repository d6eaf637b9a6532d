// Stand-in: R8 name for the stdlib's CoroutineContext.plus fold step (static e = { acc, element -> acc + element }); hands on to the real plus.
package tb

import kotlin.coroutines.CoroutineContext

object z_2 {
    @JvmField
    val e: (CoroutineContext, CoroutineContext.Element) -> CoroutineContext = { acc, element -> acc + element }
}
