// Stand-in: R8 name for animation-core's KeyframesSpec.KeyframesSpecConfig as SelectionMapper uses it (a(time, value) = value at time); hands on to the real one.
package app.elraria

import androidx.compose.animation.core.KeyframesSpec

typealias r0_2 = KeyframesSpec.KeyframesSpecConfig<Float>

fun KeyframesSpec.KeyframesSpecConfig<Float>.a(timeMillis: Int, value: Float) {
    value at timeMillis
}
