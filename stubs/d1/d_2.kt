// Stand-in: R8 name for androidx.compose.ui.draganddrop.DragAndDropTarget.
package d1

typealias d_2 = androidx.compose.ui.draganddrop.DragAndDropTarget
