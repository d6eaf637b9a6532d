// Stand-in: R8 name for animation-core RepeatableSpec; y0_2(iterations, animation, repeatMode, startOffset) takes R8's unboxed enum (ordinal + 1) and StartOffset's packed value (negative = delay); infiniteRepeatable(animation, repeatMode, startOffset) = the same for lb.q_2.m2, which Java can't call by its mangled name; hands on to the real ones.
package s

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.RepeatableSpec
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.StartOffsetType

typealias y0_2 = RepeatableSpec<Any?>

private fun packedStartOffset(packed: Long): StartOffset = if (packed <= 0) {
    StartOffset((-packed).toInt(), StartOffsetType.Delay)
} else {
    StartOffset(packed.toInt(), StartOffsetType.FastForward)
}

fun y0_2(iterations: Int, animation: DurationBasedAnimationSpec<Any?>, repeatMode: Int, startOffset: Long): RepeatableSpec<Any?> =
    RepeatableSpec(iterations, animation, RepeatMode.entries[repeatMode - 1], packedStartOffset(startOffset))

fun <T> infiniteRepeatable(animation: DurationBasedAnimationSpec<T>, repeatMode: RepeatMode, startOffset: Long): InfiniteRepeatableSpec<T> =
    androidx.compose.animation.core.infiniteRepeatable(animation, repeatMode, packedStartOffset(startOffset))
