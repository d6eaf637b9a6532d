// Stand-in: R8 name for foundation gestures TapGestureDetectorKt; c = awaitFirstDown(), d = detectTapGestures(onPress, onTap) (null = left out); hands on to the real ones.
package v

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object e3_2 {
    /** awaitFirstDown on the caller's pointer scope; the caller runs inside that scope's restricted coroutine. */
    @JvmStatic
    suspend fun c(scope: AwaitPointerEventScope): PointerInputChange =
        suspendCoroutineUninterceptedOrReturn { continuation -> AwaitFirstDown.startCoroutineUninterceptedOrReturn(scope, continuation) }

    private val AwaitFirstDown: suspend AwaitPointerEventScope.() -> PointerInputChange = { awaitFirstDown() }

    @JvmStatic
    suspend fun d(scope: PointerInputScope, onPress: Any?, onTap: Any?) {
        if (onPress != null) {
            scope.detectTapGestures(onPress = uncheckedCast(onPress), onTap = uncheckedCast(onTap))
        } else {
            scope.detectTapGestures(onTap = uncheckedCast(onTap))
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> uncheckedCast(value: Any?): T = value as T
}
