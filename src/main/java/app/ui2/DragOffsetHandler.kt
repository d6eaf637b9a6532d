/*
 * Turns a tap into a one-point stroke when it lands inside a rectangle given in dp by four
 * MutableStates. The horizontal range starts at topStartPadding and spans
 * readWidth(topEndPadding); the vertical range starts at botStartPadding and spans
 * readHeight(botEndPadding). A hit clears the dragging flag and two list states and appends the
 * stroke to allTextItemAdds. A miss changes nothing.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.Dp

// Handles a tap inside the drawing bounds and appends a StrokePath at the tapped position
class DragOffsetHandler(
    private val intPadding: PointerInputScope,
    private val topStartPadding: MutableState<Any>,
    private val topEndPadding: MutableState<Any>,
    private val botStartPadding: MutableState<Any>,
    private val botEndPadding: MutableState<Any>,
    private val isDragging: MutableState<Any>,
    private val startPadding: MutableState<Any>,
    private val curDirection: MutableState<Any>,
    private val itemColor: MutableState<Any>,
    private val allTextItemAdds: MutableState<Any>,
    private val showColorMenu: MutableState<Any>
) : (Offset) -> Unit {
    override fun invoke(p1: Offset) {
        val touchPos = p1
        val startUpPadding = (topStartPadding.value as Dp).value
        val sLPaddingInPercent = ComposeUtils.readWidth(topEndPadding) + (topStartPadding.value as Dp).value
         // tap position converted to dp
         val startEdge = touchPos.x / intPadding.density
         // Both bounds are inclusive. With density 2, topStartPadding 16dp and a width of 300, a
         // tap at x = 100px gives 50dp and passes, while x = 20px gives 10dp and is ignored.
         if (startEdge >= startUpPadding && startEdge <= sLPaddingInPercent)  {
            val endUpPadding = (botStartPadding.value as Dp).value
            val eLPaddingInPercent = ComposeUtils.readHeight(botEndPadding) + (botStartPadding.value as Dp).value
             val footer = touchPos.y / intPadding.density
             if (footer >= endUpPadding && footer <= eLPaddingInPercent)  {
                 isDragging.value = false
                 startPadding.value = emptyList<Any>()

                 // Start and end are the same raw pixel point, not the dp values used for the
                 // bounds test; the width is the curDirection Dp truncated to an Int.
                 val item = StrokePath(
                     Offset(touchPos.x, touchPos.y), // start
                     Offset(touchPos.x, touchPos.y), // end
                     (curDirection.value as Dp).value.toInt(),
                     itemColor.value as Color
                 )
                 // A new list is assigned rather than mutated in place, so the state write counts
                 // as a change; each tap adds its own one-element list.
                 allTextItemAdds.value = ComposeUtils.readStrokes(allTextItemAdds).toMutableList().also {
                     it.add(listOf(item))
                 }
                 showColorMenu.value = emptyList<Any>()
            }
        }
    }
}
