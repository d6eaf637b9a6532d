// Stand-in: R8 name for androidx.compose.ui.node.DrawModifierNode as app node classes implement it (d(scope) = ContentDrawScope.draw); a sub-interface that hands the real draw call on to d.
package y1

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DrawModifierNode

interface n_2 : DrawModifierNode {
    fun d(scope: ContentDrawScope)

    override fun ContentDrawScope.draw() = d(this)
}
