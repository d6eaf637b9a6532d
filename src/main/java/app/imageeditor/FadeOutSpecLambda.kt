/*
 * Returns b_2.c applied to a 700 ms tween from ComposeUtils.tweenSpec, and ignores the scope
 * argument.
 */
package app.imageeditor

import androidx.compose.animation.b_2
import app.ui.compose.ContentScope
import app.ui2.ComposeUtils

object FadeOutSpecLambda : (ContentScope) -> Any {
    override fun invoke(scope: ContentScope): Any {
        return b_2.c(ComposeUtils.tweenSpec(700, 0, null, 6))
    }
}
