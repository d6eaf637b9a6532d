/*
 * Re-invokes m9.b_2.X as a (composer, Int) callback, passing the captured controller, option,
 * modifier, alignment and five slot lambdas.
 */
package app.imageeditor

import app.filter.EditOption
import app.filter.FilterController
import app.ui.compose.ContentScope
import o0.l_2

class ScreenContentLambda(
    private val content: FilterController,
    private val config: EditOption,
    private val modifier: a1.m_2,
    private val alignment: a1.c_2,
    private val headerSlot: (ContentScope) -> Any,
    private val bodySlot: (ContentScope) -> Any,
    private val footerSlot: (ContentScope) -> Any,
    private val actionSlot: (ContentScope) -> Any,
    private val overlaySlot: (ContentScope) -> Any,
    private val changedFlags: Int,
    private val defaultFlags: Int,
    private val caseIndex: Int
) : (l_2, Int) -> Unit {

    /**
     * All three branches make the same call. The changed argument goes unused; the flags come from
     * changedFlags with bit 0 set before m8.a_2.M, so 6 becomes 7.
     */
    fun render(composer: l_2, changed: Int) {
        when (caseIndex) {
            0 -> m9.b_2.X(
                content, config, modifier, alignment, headerSlot, bodySlot, footerSlot, actionSlot, overlaySlot,
                composer, m8.a_2.M(changedFlags or 1), defaultFlags
            )
            1 -> m9.b_2.X(
                content, config, modifier, alignment, headerSlot, bodySlot, footerSlot, actionSlot, overlaySlot,
                composer, m8.a_2.M(changedFlags or 1), defaultFlags
            )
            else -> m9.b_2.X(
                content, config, modifier, alignment, headerSlot, bodySlot, footerSlot, actionSlot, overlaySlot,
                composer, m8.a_2.M(changedFlags or 1), defaultFlags
            )
        }
    }

    /**
     * invoke only forwards to render for every caseIndex, so the result does not depend on which
     * case was chosen.
     */
    override fun invoke(composer: l_2, changed: Int) = when (caseIndex) {
        0 -> render(composer, changed)
        1 -> render(composer, changed)
        else -> render(composer, changed)
    }
}
