/*
 * Draw callback with an empty body; the canvas stays untouched.
 */
package app.ui3

import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlin.jvm.internal.Lambda

object CanvasIgnoreLambda : Lambda<Unit>(1), Function1<DrawScope, Unit> {
    override fun invoke(scope: DrawScope) = Unit
}
