/*
 * Installs tap handling on a pointer input scope: invoked as a suspending block, it runs
 * detectTapGestures on that scope, and each tap offset goes to a DragOffsetHandler built from the
 * scope and the ten held states.
 */
package app.ui2

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

// Pointer input block that passes taps to a DragOffsetHandler
class DragGestureCoroutine(
    private val curOffsetIndex: MutableState<Any>,
    private val textAddMenuSize: MutableState<Any>,
    private val startTextColumnPos: MutableState<Any>,
    private val allTextItemAdds: MutableState<Any>,
    private val isTextMode: MutableState<Any>,
    private val itemColor: MutableState<Any>,
    private val isDragging: MutableState<Any>,
    private val startPadding: MutableState<Any>,
    private val topStartPadding: MutableState<Any>,
    private val topEndPadding: MutableState<Any>
) : suspend (PointerInputScope) -> Unit {

    override suspend fun invoke(p1: PointerInputScope) {
        // The states are forwarded by position, so the handler reads each one under its own
        // constructor parameter name rather than the name used here.
        p1.detectTapGestures(
            onTap = DragOffsetHandler(
                p1,
                curOffsetIndex,
                textAddMenuSize,
                startTextColumnPos,
                allTextItemAdds,
                isTextMode,
                itemColor,
                isDragging,
                startPadding,
                topStartPadding,
                topEndPadding
            )
        )
    }
}
