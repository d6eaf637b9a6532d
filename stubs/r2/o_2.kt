// Stand-in: R8 name for androidx.compose.ui.text.style.TextGeometricTransform (a = scaleX, b = skewX).
package r2

import androidx.compose.ui.text.style.TextGeometricTransform

typealias o_2 = TextGeometricTransform

val TextGeometricTransform.a: Float
    get() = scaleX

val TextGeometricTransform.b: Float
    get() = skewX
