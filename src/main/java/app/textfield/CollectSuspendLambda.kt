/*
 * Passes the pointer input session to e3_2.d, together with a PathProvider built from the guide
 * scope with argument 1.
 */
package app.textfield

import androidx.compose.ui.input.pointer.PointerInputScope
import app.ui.guide.GuideScope
import v.e3_2

class CollectSuspendLambda(
    public val session: PointerInputScope,
    val scope: GuideScope
) {
    suspend fun invoke() {
        val collector = PathProvider(scope, 1)
        e3_2.d(session, null, collector)
    }
}
