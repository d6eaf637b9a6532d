/*
 * Suspending entry point that hands its receiver to v.d0_2.c along with four callbacks: a lambda
 * that ignores float values, a SelectImageAction, the shared UnitCallback and an
 * ImageSelectionPointerHandler.
 */
package app.ui3

import android.content.Context
import androidx.compose.runtime.MutableState

suspend fun contentLoadCoroutine(
    receiver: t1.x_2,
    enabled: Boolean,
    onChange: (NavScreen?) -> Unit,
    width: Float,
    context: Context,
    textState: MutableState<String?>,
    sizeState: o0.e1_2,
    pointerState: o0.f1_2,
    onClick: () -> Unit,
    shape: s2.b_2,
    spacing: Float,
    onValue: (NavScreen?) -> Unit,
    valueState: o0.e1_2,
    count: Int,
    valueStateB: o0.e1_2,
    valueStateC: o0.e1_2,
) {
    // Both handlers are given the same sizeState, textState and pointerState objects, so they work
    // on shared state, and none of the parameters is read here.
    v.d0_2.c(
        receiver,
        FloatValueIgnoringLambda,
        SelectImageAction(
            enabled, onChange, width, context, textState,
            sizeState, pointerState,
        ),
        UnitCallback.instance,
        ImageSelectionPointerHandler(
            enabled, onClick, shape, spacing,
            onValue, width, context,
            valueState, count,
            valueStateB, valueStateC,
            sizeState, textState, pointerState,
        ),
    )
}
