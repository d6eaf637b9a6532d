// Stand-in: R8 name for animation-core EasingKt constants; b = LinearEasing (the marquee tween copied in app.tasks.FlingLambda uses it where the real library uses LinearEasing).
package s

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.LinearEasing

object a0_2 {
    @JvmField
    val b: Easing = LinearEasing
}
