// Stand-in: invented names for Compose ui's internal LayoutNode (as y1.d0_2, named by its public LayoutInfo) and its Owner (named by the public RootForTest that AndroidComposeView, the only owner, also is), as OwnerUtils reads them (owner); hands on to the real ones.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch

import androidx.compose.ui.layout.LayoutInfo
import androidx.compose.ui.node.RootForTest

typealias LayoutNode = LayoutInfo

typealias LayoutOwner = RootForTest

val LayoutInfo.owner: RootForTest?
    get() = (this as androidx.compose.ui.node.LayoutNode).owner as RootForTest?
