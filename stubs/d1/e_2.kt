// Stand-in: R8 name for androidx.compose.ui.draganddrop.DragAndDropNode (internal in Compose, so named by its public Modifier.Node; H = isAttached, handed on to the real one; J = its private thisDragAndDropTarget, met only in the drag-and-drop traversal R8 merged into an app lambda, so it throws).
package d1

import androidx.compose.ui.Modifier
import androidx.compose.ui.draganddrop.DragAndDropTarget

typealias e_2 = Modifier.Node

val Modifier.Node.H: Boolean
    get() = isAttached

var Modifier.Node.J: DragAndDropTarget?
    get() = throw UnsupportedOperationException("library internal")
    set(value) = throw UnsupportedOperationException("library internal")
