/*
 * Serves as a suspending pointer-input block. On each invoke it builds a press handler and a drag
 * handler from the shared MutableState objects, then passes both, with the pointer scope, to
 * v.d0_2.c. The press handler is an InPaintingStateUpdater in mode 0 and the drag handler is a
 * DragChangeHandler. Both write into the same states, so pathsState, selectedState and busyState
 * are shared between them.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.Density
import app.elraria.SelectionMapper
import app.ui.lambdas.DefaultProvider

/**
 * [DeleteChatCoroutine] handles touch interaction on canvas to draw strokes.
 * Monitors drag gestures and updates path state for drawing.
 * */
class DeleteChatCoroutine(
    private val imagesState: MutableState<Any?>,
    private val pathsState: MutableState<Any?>,
    private val selectedState: MutableState<Any?>,
    private val busyState: MutableState<Any?>,
    private val pixelScale: Density,
    private val resultState: MutableState<Any?>,
    private val isEraser: MutableState<Any?>,
    private val dragPosition: MutableState<Any?>,
    private val brushWidth: MutableState<Any?>,
    private val brushAlpha: MutableState<Any?>,
    private val toolState: MutableState<Any?>,
    private val dialogState: MutableState<Any?>,
    private val strokeColor: MutableState<Any?>,
    private val visibleState: MutableState<Any?>
) : suspend (PointerInputScope) -> Unit {

    // OVERRIDE =================

    /**
     * This suspending function runs drag gesture detection on the pointer input scope.
     * */
    override suspend fun invoke(pointerScope: PointerInputScope) {
        // Mode 0 appends the stroke list held in pathsState to imagesState, then resets
        // pathsState, selectedState and busyState.
        val pressHandler = InPaintingStateUpdater(
            imagesState,
            pathsState,
            selectedState,
            busyState,
            0
        )

        // Arguments bind by position, so the names shift: resultState here becomes the handler's
        // left-edge state, and isEraser becomes its width state.
        val dragHandler = DragChangeHandler(
            pixelScale,
            resultState,
            isEraser,
            dragPosition,
            brushWidth,
            selectedState,
            brushAlpha,
            toolState,
            dialogState,
            busyState,
            strokeColor,
            visibleState,
            pathsState
        )

        v.d0_2.c(
            pointerScope,
            SelectionMapper.IGNORE_POSITION,
            pressHandler,
            DefaultProvider.NULL_PROVIDER_7,
            dragHandler
        )
    }
}
