package app.restart

import androidx.compose.runtime.Composer
import app.settings.Intrinsics

/**
 * Restart block of Intrinsics.TokenAnimationContent: composes the token again with the caller's
 * inputs. [kind] is the case of the merged restart lambda; the token content is its only one here.
 */
class RecomposeBlock(
    private val containerSize: Pair<Any?, Any?>,
    private val compactMode: Boolean,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {

    /** The changed word goes through with bit 1 set, as for every restart. */
    override fun invoke(composer: Composer, changedNow: Int) {
        Intrinsics.TokenAnimationContent(containerSize, compactMode, composer, m8.a_2.M(changed or 1))
    }
}
