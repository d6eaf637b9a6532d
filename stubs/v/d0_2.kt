// Stand-in: R8 name for foundation gestures DragGestureDetectorKt; c = detectDragGestures(onDragStart, onDragEnd, onDragCancel, onDrag); hands on to the real one.
package v

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope

object d0_2 {
    @JvmStatic
    suspend fun c(scope: PointerInputScope, onDragStart: Any?, onDragEnd: Any?, onDragCancel: Any?, onDrag: Any?) =
        scope.detectDragGestures(
            uncheckedCast(onDragStart), uncheckedCast(onDragEnd), uncheckedCast(onDragCancel), uncheckedCast(onDrag),
        )

    @Suppress("UNCHECKED_CAST")
    private fun <T> uncheckedCast(value: Any?): T = value as T
}
