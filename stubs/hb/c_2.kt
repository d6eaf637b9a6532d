// Stand-in: R8 name for Compose ui's vector PathBuilder (z = moveTo, x = lineTo, o = close, a = nodes); hands on to the real one.
package hb

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

class c_2(kind: Int) {
    private val builder = PathBuilder()

    val a: List<PathNode> get() = builder.nodes

    fun z(x: Float, y: Float) { builder.moveTo(x, y) }

    fun x(x: Float, y: Float) { builder.lineTo(x, y) }

    fun o() { builder.close() }
}
