package app.ui2

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.graphics.drawscope.DrawScope
import ui.theme.ThemeColorValues

/**
 * Draws the compact loading token: a filled accent circle over the Canvas, which is sized from
 * [count] by its caller. [kind] is the case of the merged draw lambda; this is its only one here.
 */
class DrawCallback(
    private val count: MutableIntState,
    private val kind: Int,
) : (DrawScope) -> Unit {

    override fun invoke(scope: DrawScope) {
        scope.drawCircle(ThemeColorValues.accent)
    }
}
