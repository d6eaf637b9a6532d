/*
 * Turns the angle a full turn in the direction set by scrollState: backward for -1 and forward
 * otherwise. For example, 90 becomes -270 or 450. It then waits duration.element ms and updates
 * pageState.
 */
package app.ui4

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import app.animation.AnimationHelper
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

suspend fun rotationAnimator(
    duration: Ref.LongRef,
    scrollState: MutableIntState,
    angle: MutableFloatState,
    pageState: MutableIntState
) {
    val currentPage = scrollState.intValue
    val targetAngle = if (currentPage == -1) {
        angle.floatValue - 360
    } else {
        angle.floatValue + 360
    }

    angle.floatValue = targetAngle

    val elapsed = duration.element
    delay(elapsed)

    AnimationHelper.updateIntState(
        pageState,
        1
    )
}
