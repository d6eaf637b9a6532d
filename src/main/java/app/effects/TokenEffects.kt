package app.effects

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay
import kotlin.random.Random

// The effects of Intrinsics.TokenAnimationContent, a token that drifts across its container while
// it turns. Each is the block of a LaunchedEffect, called as (scope, continuation); the trailing
// continuation argument of the constructors is the unused one of the merged coroutine lambdas.

@Suppress("UNCHECKED_CAST")
private fun runEffect(continuation: Any?, body: suspend () -> Unit): Any? =
    body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

/** Compact mode: one more token in the stack every second (keyed on the count, so it repeats). */
class CountEffect(private val count: MutableIntState, continuation: Continuation<*>?) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = runEffect(continuation) {
        delay(1000)
        count.intValue += 1
    }
}

/** Sends the token to the far side of the container; the offset animation carries it there. */
class OffsetEffect(
    private val width: Float,
    private val offsetTarget: MutableFloatState,
    continuation: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = runEffect(continuation) {
        offsetTarget.floatValue = width
    }
}

/** Turns the token a full circle in its direction over [duration], then keys the next turn. */
class DirectionEffect(
    private val duration: kotlin.jvm.internal.u_2,
    private val direction: MutableIntState,
    private val rotationTarget: MutableFloatState,
    private val directionKey: MutableIntState,
    continuation: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = runEffect(continuation) {
        rotationTarget.floatValue += 360f * direction.intValue
        delay(duration.a.toLong())
        directionKey.intValue += 1
    }
}

/**
 * Once the token has crossed (after [targetDelay]), hides it and brings it back to the start at a
 * new height and size from [nodes]; after [delayState] it shows again, sets off, and keys the next
 * pass.
 */
class PositionEffect(
    private val width: Float,
    private val containerSize: Pair<Any?, Any?>,
    private val nodes: List<*>,
    private val duration: kotlin.jvm.internal.u_2,
    private val compactMode: Boolean,
    private val offsetX: State<*>,
    private val visible: State<Any?>,
    private val targetDelay: MutableIntState,
    private val offsetTarget: MutableFloatState,
    private val yPosition: MutableFloatState,
    private val tokenSize: MutableIntState,
    private val count: MutableIntState,
    private val delayState: MutableIntState,
    private val positionKey: MutableIntState,
    continuation: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = runEffect(continuation) {
        delay(targetDelay.intValue.toLong())
        (visible as MutableState<Any?>).value = false
        offsetTarget.floatValue = 0f
        delay(targetDelay.intValue.toLong())
        yPosition.floatValue = Random.nextInt(0, (containerSize.second as Number).toInt()).toFloat()
        tokenSize.intValue = (nodes.random() as Number).toInt()
        delay(delayState.intValue.toLong())
        visible.value = true
        offsetTarget.floatValue = width
        positionKey.intValue += 1
    }
}
