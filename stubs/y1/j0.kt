// Stand-in: Compose ui's internal LookaheadPassDelegate (S = its layout delegate, k(state) = layout state, s() = inner coordinator; B / C = previous / current place order, D = how its parent uses it, w0() = mark subtree not placed) and the members ActionDispatcher kind 5 reads on the real internal types around it; only the library builds them.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package y1

import androidx.compose.ui.layout.LayoutInfo
import androidx.compose.ui.node.LayoutNodeLayoutDelegate

interface j0 {
    val S: Delegate
    fun k(state: Any?)
    fun s(): Coordinator
    var B: Int
    var C: Int
    var D: Int
    fun w0()

    /** the layout delegate: j = next child lookahead place order, a = its layout node */
    interface Delegate {
        var j: Int
        val a: Node
    }

    /** the layout node: v() = its children vector */
    interface Node {
        fun v(): Children
    }

    /** the children vector: c = size, a = content */
    interface Children {
        val c: Int
        val a: Array<Any?>
    }

    /** the inner coordinator: h0 = its lookahead delegate */
    interface Coordinator {
        val h0: Lookahead?
    }

    /** the lookahead delegate: C = placed during the parent's alignment pass */
    interface Lookahead {
        var C: Boolean
    }
}

val LayoutNodeLayoutDelegate.s: j0?
    get() = throw UnsupportedOperationException("the lookahead pass delegate is internal to Compose ui")

fun LayoutInfo.n(): List<Any?> =
    throw UnsupportedOperationException("a layout node's child list is internal to Compose ui")
