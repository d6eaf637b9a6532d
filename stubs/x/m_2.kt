// Stand-in: R8 name for foundation MutableInteractionSourceImpl, as MutableInteractionSource; m_2() = MutableInteractionSource(), a(i) = emit (also in the hand-lowered form with an explicit continuation); hands on to the real one.
package x

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

typealias m_2 = MutableInteractionSource

fun m_2(): MutableInteractionSource = MutableInteractionSource()

suspend fun MutableInteractionSource.a(interaction: Interaction) = emit(interaction)

/** emit with the caller's continuation: returns COROUTINE_SUSPENDED or Unit. */
@JvmName("emitWith")
fun MutableInteractionSource.a(interaction: Interaction, continuation: Continuation<*>): Any? {
    val emit: suspend () -> Unit = { emit(interaction) }
    @Suppress("UNCHECKED_CAST")
    return emit.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
