// Stand-in: R8 name for animation-core RepeatableSpec; y0_2(iterations, animation, repeatMode, startOffset) takes R8's unboxed enum (ordinal + 1) and StartOffset's packed value (negative = delay); hands on to the real one.
package s

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.RepeatableSpec
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.StartOffsetType

typealias y0_2 = RepeatableSpec<Any?>

fun y0_2(iterations: Int, animation: DurationBasedAnimationSpec<Any?>, repeatMode: Int, startOffset: Long): RepeatableSpec<Any?> {
    val offset = if (startOffset <= 0) {
        StartOffset((-startOffset).toInt(), StartOffsetType.Delay)
    } else {
        StartOffset(startOffset.toInt(), StartOffsetType.FastForward)
    }
    return RepeatableSpec(iterations, animation, RepeatMode.entries[repeatMode - 1], offset)
}
