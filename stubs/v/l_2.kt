// Stand-in: Compose foundation's internal ContentInViewNode (Q = viewport size, packed; L0 = the relocation offset for a child rect, packed), as R8 left it in ActionDispatcher kind 3; only the library builds it.
package v

import androidx.compose.ui.geometry.Rect

interface l_2 {
    val Q: Long
    fun L0(containerSize: Long, childBounds: Rect): Long
}
