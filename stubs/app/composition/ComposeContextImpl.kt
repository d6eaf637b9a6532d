// Stand-in: invented name for Compose's ComposerImpl as Composer (same object); members the code calls by other names hand on to the real ones.
package app.composition

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ScopeUpdateScope

typealias ComposeContextImpl = Composer

fun Composer.skipping(): Boolean = skipping

/** ComposerImpl.end(isNode): true closes a node (endNode), false a replaceable group. */
fun Composer.end(isNode: Boolean) {
    if (isNode) endNode() else endReplaceableGroup()
}

fun Composer.currentLocals(): CompositionLocalMap = currentCompositionLocalMap

@OptIn(InternalComposeApi::class)
val Composer.compositeKeyHash: Int
    get() = compoundKeyHash

/** RecomposeScopeImpl.block, set through the public updateScope; nothing reads it back. */
var ScopeUpdateScope.block: (Composer, Int) -> Unit
    get() = throw UnsupportedOperationException("write-only")
    set(value) = updateScope(value)
