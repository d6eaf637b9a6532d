// Stand-in: invented name for animation-core EasingKt; curve = LinearEasing (the plain twin of the token animation, drawLoadingToken, tweens with LinearEasing).
package app.elraria

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.LinearEasing

object EasingCurves {
    @JvmField
    val curve: Easing = LinearEasing
}
