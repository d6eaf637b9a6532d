// Stand-in: Compose ui's internal owner of a modifier node (modifierNode), as R8 left it in ModifierLocalCastFailure; only the library builds it.
package app.dispatch

interface ModifierOwner {
    val modifierNode: Any?
}
