/*
 * Turns a focus owner into a (direction, rect) -> Boolean function, passing both nullable
 * arguments and the stored owner to b0_2.j.
 */
package app.compose.local

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.geometry.Rect
import app.compose.local.b0_2

// Exposes the owner's onRequestFocusForOwner as a two-argument function.
internal class FocusRequestAdapter(
    private val focusOwner: b0_2
) : Function2<FocusDirection?, Rect?, Boolean> {
    override fun invoke(p1: FocusDirection?, p2: Rect?): Boolean {
        return b0_2.j(focusOwner, p1, p2)
    }
}
