// Stand-in: R8 name for animation-core Animatable's static default-argument bridge; c = animateTo(target, spec, initialVelocity, block) run with the caller's continuation (mask bits 2, 4, 8 leave spec, velocity, block at their defaults); hands on to the real one.
package s

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object d_2 {
    @JvmStatic
    fun c(animatable: Animatable<*, *>, target: Any?, spec: AnimationSpec<*>?, block: Any?, continuation: Continuation<*>, mask: Int): Any? {
        val anim: Animatable<Any?, AnimationVector> = uncheckedCast(animatable)
        val onFrame: (Animatable<Any?, AnimationVector>.() -> Unit)? = if (mask and 8 != 0) null else uncheckedCast(block)
        val run: suspend () -> Any? = {
            if (mask and 2 != 0) {
                anim.animateTo(target, initialVelocity = anim.velocity, block = onFrame)
            } else {
                anim.animateTo(target, uncheckedCast(spec), anim.velocity, onFrame)
            }
        }
        return run.startCoroutineUninterceptedOrReturn(uncheckedCast(continuation))
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> uncheckedCast(value: Any?): T = value as T
}
