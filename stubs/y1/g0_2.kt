// Stand-in: R8 name for ui's LayoutNodeKt (a(node) = requireOwner, internal in Compose); hands on to the real one.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package y1

import androidx.compose.ui.layout.LayoutInfo
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.Owner
import androidx.compose.ui.node.requireOwner

object g0_2 {
    @JvmStatic
    fun a(node: LayoutInfo): Owner = (node as LayoutNode).requireOwner()
}
