// Stand-in: R8 name for androidx.compose.ui.node.DelegatingNode (J = its first delegate, an internal field); hands on to the real one.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package y1

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DelegatingNode

typealias j_2 = DelegatingNode

val DelegatingNode.J: Modifier.Node?
    get() = delegate
