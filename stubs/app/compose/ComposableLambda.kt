// Stand-in: invented name for Compose's ComposableLambdaImpl(key, block, tracked); made by the real composableLambdaInstance.
package app.compose

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

fun ComposableLambda(key: Int, block: Any, tracked: Boolean): ComposableLambda =
    composableLambdaInstance(key, tracked, block)
