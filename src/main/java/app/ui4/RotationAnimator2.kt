/*
 * Suspends for the given time, then adds 45 to the rotation value, so each call advances it
 * further.
 */
package app.ui4

import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.delay

suspend fun rotationAnimator2(
    delayMillis: Long,
    rotation: MutableFloatState,
) {
    delay(delayMillis)
    rotation.floatValue =
        (rotation.floatValue + 45f)
}
