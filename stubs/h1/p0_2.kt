// Stand-in: R8 name for Compose's ReusableGraphicsLayerScope, as the GraphicsLayerScope it is (a = alpha, d = clip, g/h = scaleX/scaleY, n = transformOrigin from its packed value); hands on to the real setters.
package h1

import androidx.compose.ui.graphics.GraphicsLayerScope
import unitpacking.transformOriginOf

typealias p0_2 = GraphicsLayerScope

fun GraphicsLayerScope.a(alpha: Float) {
    this.alpha = alpha
}

fun GraphicsLayerScope.d(clip: Boolean) {
    this.clip = clip
}

fun GraphicsLayerScope.g(scaleX: Float) {
    this.scaleX = scaleX
}

fun GraphicsLayerScope.h(scaleY: Float) {
    this.scaleY = scaleY
}

fun GraphicsLayerScope.n(transformOrigin: Long) {
    this.transformOrigin = transformOriginOf(transformOrigin)
}
