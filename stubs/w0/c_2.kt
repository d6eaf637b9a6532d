// Stand-in: R8 name for Compose's ComposableLambdaImpl(key, block, tracked); hands on to the real composableLambdaInstance, typed as the content function type the caller expects. d(p1, composer, changed) = its typed invoke.
package w0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("UNCHECKED_CAST")
fun <T> c_2(key: Int, block: Any, tracked: Boolean): T = composableLambdaInstance(key, tracked, block) as T

fun Function3<Any?, Composer, Int, Any?>.d(p1: Any?, composer: Composer, changed: Int): Any? = invoke(p1, composer, changed)
