/*
 * Installs tap detection on a pointer-input scope and sends press events to a PressGestureHandler
 * built from the same fifteen values this class was constructed with. The values pass through
 * unchanged and in the same order, so both constructors must stay in step when a parameter is
 * added or moved. The suspending invoke keeps running for as long as detectTapGestures keeps
 * listening.
 */
package app.ui3

import android.content.Context
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

class FetchEffectCoroutine(
    private val enabled: Boolean,
    private val density: s2.b_2,
    private val threshold: Float,
    private val onRefresh: (Any?) -> Unit,
    private val maxValue: Float,
    private val onDismiss: (Any?) -> Unit,
    private val context: Context,
    private val colors: MutableFloatState,
    private val scale: Int,
    private val errorState: MutableFloatState,
    private val loadingState: MutableFloatState,
    private val progressState: MutableFloatState,
    private val listItemState: MutableState<Any?>,
    private val visibleState: MutableIntState,
    private val selectionState: MutableIntState
) : suspend PointerInputScope.() -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        // Only onPress is supplied, so taps, double taps and long presses get no separate
        // callbacks.
        scope.detectTapGestures(
            onPress = PressGestureHandler(
                this.enabled,
                this.density,
                this.threshold,
                this.onRefresh,
                this.maxValue,
                this.onDismiss,
                this.context,
                this.colors,
                this.scale,
                this.errorState,
                this.loadingState,
                this.progressState,
                this.listItemState,
                this.visibleState,
                this.selectionState
            )
        )
    }
}
