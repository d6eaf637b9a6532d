// Stand-in: R8 name for androidx.compose.ui.draganddrop.DragAndDropNode (internal in Compose, so named by its public Modifier.Node; H = isAttached, J = its private thisDragAndDropTarget, reached by reflection); hands on to the real one.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package d1

import androidx.compose.ui.Modifier
import androidx.compose.ui.draganddrop.DragAndDropNode
import androidx.compose.ui.draganddrop.DragAndDropTarget
import java.lang.reflect.Field

typealias e_2 = Modifier.Node

val Modifier.Node.H: Boolean
    get() = isAttached

private val thisDragAndDropTarget: Field by lazy {
    DragAndDropNode::class.java.getDeclaredField("thisDragAndDropTarget").apply { isAccessible = true }
}

var Modifier.Node.J: DragAndDropTarget?
    get() = thisDragAndDropTarget.get(this as DragAndDropNode) as DragAndDropTarget?
    set(value) = thisDragAndDropTarget.set(this as DragAndDropNode, value)
