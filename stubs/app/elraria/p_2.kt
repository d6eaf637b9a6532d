// Stand-in: R8 name for animation-core's AnimationVector2D as SelectionMapper uses it (a = v1, b = v2); hands on to the real one.
package app.elraria

import androidx.compose.animation.core.AnimationVector2D

typealias p_2 = AnimationVector2D

val AnimationVector2D.a: Float get() = v1
val AnimationVector2D.b: Float get() = v2
