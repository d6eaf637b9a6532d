/*
 * Draw callback that ignores its DrawScope and draws nothing at all.
 */
package app.ui3

import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlin.jvm.internal.Lambda

object CanvasClearLambda : Lambda<Unit>(1), Function1<DrawScope, Unit> {
    override fun invoke(scope: DrawScope) = Unit
}
