// Stand-in: invented name for the library's lookup of a layout node by its index under a root (findNode), as R8 left it in DeferredLayoutUpdate and DispatchedCallback; only the library uses it, so it throws.
package lookup

import nodes.TreeNode

object NodeLookup {
    fun findNode(root: TreeNode, index: Int): Any? =
        throw UnsupportedOperationException("finding a layout node by index is internal to the library")
}
