// Stand-in: Compose ui's internal LayoutNode.LayoutState values (b, c, e, f), as R8 left them in ActionDispatcher kind 5 and DispatchTask; only the library uses them.
package y1

enum class h0_2 {
    b, c, e, f;

    companion object {
        // DragAndDropNode's start callback (event -> target or null), as R8 left it in DispatchingLambda kind 12.
        @JvmField
        val X: (Any?) -> Any? = { throw UnsupportedOperationException("DragAndDropNode's start callback is internal to Compose ui") }
    }
}
