/*
 * Draws an Icon whose source is an ImageVector for kind 0 and a Painter for any other kind, using
 * the captured label, modifier, tint color and default flags. The change flags passed in at invoke
 * time are ignored. Instead, the captured changedFlags with bit 1 set are run through
 * updateChangedFlags, so each call recomposes Icon with the same flags.
 */
package app.subscription

import app.textfield.Icon
import androidx.compose.runtime.Composer
import runtimeutil.RuntimeHelpers.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import kotlin.jvm.internal.Lambda

/**
 * textColor holds packed Color bits that are rebuilt with toULong for the tint; receiver must
 * match kind, or the cast fails.
 */
class ContentWrapper(
    val receiver: Any?,
    val label: String?,
    val modifier: Modifier?,
    val textColor: Long,
    val changedFlags: Int,
    val defaultFlags: Int,
    val kind: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        renderContent(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }

    fun renderContent(composer: Composer, unused: Int) {
        // Setting bit 1 before updateChangedFlags marks the call as forced, whatever flags the
        // caller supplied.
        val changed = updateChangedFlags(changedFlags or 1)
        when (kind) {
            0 -> Icon(
                receiver as ImageVector,
                label,
                modifier,
                Color(textColor.toULong()),
                composer,
                changed,
                defaultFlags
            )

            else -> Icon(
                receiver as Painter,
                label,
                modifier,
                Color(textColor.toULong()),
                composer,
                changed,
                defaultFlags
            )
        }
    }
}
