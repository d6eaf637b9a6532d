/*
 * Runs one randomised cycle of a progress animation and shares its results through Compose state
 * and an IntRef. A cycle resets the flag, delay and alpha, then picks a random start value and a
 * weighted step. It derives two random durations from that step or from the device speed. After
 * 100 ms it publishes the second duration, sets the flag and alpha, and then triggers the rotation
 * animation.
 */
package app.ui4

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.animation.AnimationHelper
import kotlin.jvm.internal.Ref
import kotlin.random.Random
import kotlinx.coroutines.delay

suspend fun progressAnimator(
    currentProgress: Float,
    tierRangeTriple: Triple<*, Int, *>,
    tierStepsList: List<Int>,
    delderay: Ref.IntRef,
    isSlowDevice: Boolean,
    progressState: State<Float>,
    progressAnimatedState: MutableState<Boolean>,
    progressDerayState: MutableIntState,
    progressAlphaState: MutableFloatState,
    progressValueState: MutableFloatState,
    animationStateA: MutableIntState,
    progressTierState: MutableIntState,
    animationStateB: MutableIntState,
    progressRotationState: MutableIntState,
) {

    // Only start a new cycle once the target progress is reached and the previous cycle has finished.
    if (progressState.value != currentProgress || progressAnimatedState.value == false) {
        AnimationHelper.animate(
            progressRotationState,
            1,
        )
        return
    }
    progressAnimatedState.value = false
    progressDerayState.intValue = 0
    progressAlphaState.floatValue = 0f
    // Random.nextInt requires tierRangeTriple.second to be above zero, or it throws
    // IllegalArgumentException.
    val rangeStart = Random.nextInt(0, tierRangeTriple.second)
    progressValueState.floatValue = rangeStart.toFloat()
    // The roll runs from 0 to 10: rolls 0–5 give tier 0 (6 in 11), rolls 6–9 give tier 1 (4 in
    // 11), and roll 10 gives tier 2 (1 in 11), so tierStepsList needs at least three entries.
    val tierIndex = Random.nextInt(0, 11).let { roll ->
        when (roll) {
            in 0..5 -> 0
            in 6..9 -> 1
            else -> 2
        }
    }

    val selectedStep = tierStepsList[tierIndex]
    animationStateA.intValue = selectedStep
    var delderay2 =  if (!isSlowDevice) {
        when (ob.x_2.c(animationStateA)) {
            4 -> Random.nextInt(100, 1000)
            10 -> Random.nextInt(3000, 5000)
            else -> Random.nextInt(8000, 12000)
        }
    } else {
        Random.nextInt(100, 1500)
    }
    // The first duration leaves the function only through this IntRef, which the caller reads
    // after the suspension.
    delderay.element = delderay2
    val tierIntensity = if (!isSlowDevice) {
        // On fast devices, the result is a random value below a randomly drawn bound; for example,
        // an inner draw of 6000 yields 0 to 5999.
        Random.nextInt(
            when (ob.x_2.c(animationStateA)) {
                4 -> Random.nextInt(1000, 12000)
                10 -> Random.nextInt(5000, 8000)
                else -> Random.nextInt(8000, 12000)
            }
        )
    } else if (ob.x_2.b(progressTierState) in 1..3) {
        Random.nextInt(1000, 1500)
    } else if (ob.x_2.b(progressTierState) in 3..6) {
        Random.nextInt(500, 1000)
    } else {
        Random.nextInt(250, 500)
    }
    animationStateB.intValue = tierIntensity
    delay(100)
    val speedLevel = animationStateB.intValue
    progressDerayState.intValue = speedLevel
    progressAnimatedState.value = true
    // Alpha takes the target progress itself, not the random start value.
    progressAlphaState.floatValue = currentProgress
    AnimationHelper.animate(
        progressRotationState,
        1,
    )
}
