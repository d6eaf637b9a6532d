// Stand-in: R8 name for animation-core EasingKt constants; b read as LinearEasing (unsure: it may be another stock easing).
package s

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.LinearEasing

object a0_2 {
    @JvmField
    val b: Easing = LinearEasing
}
