/*
 * Renders either a back-stack entry or one saved prompt row, chosen by caseIndex; listContext and
 * itemsState mean different things in each case. Case 0 resolves the entry to show and passes it,
 * with the animated scope, to m9.b_2.P. The other case builds a clickable, rounded, padded row for
 * entries[index] that shows the prompt, a drawn line and the save date. Clicks on the row go to
 * SavedItemClick along with the expanded and selection states.
 */
package app.imageeditor

import app.filter.FilterItem
import app.generation.PromptHistory
import app.theme.AppColors
import app.ui4.CanvasLineDraw
import app.ui4.SavedItemClick
import m0.f1_2
import o0.i1_2
import o0.l_2
import o0.o3_2
import o0.p_2
import o0.*
import a1.*

class SavedItemsListLambda(
    private val listContext: Any?,
    private val expandedState: i1_2<*>,
    private val itemsState: o3_2<*>,
    private val caseIndex: Int
) : (Any?, Any?, Any?, Any?) -> Any? {

    override fun invoke(scope: Any?, item: Any?, composerArg: Any?, changed: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val animatedScope = scope as r.p_2
                var entry = item as FilterItem?
                val composer = composerArg as l_2
                // When m9.b_2.Y(expandedState) is false, the entry is replaced by the last equal
                // element found by scanning the list from the end; an entry absent from the list
                // becomes null.
                if (!m9.b_2.Y(expandedState)) {
                    // Falls back to the newest matching entry of the back stack
                    val entries = itemsState.value as List<*>
                    val iterator = entries.listIterator(entries.size)
                    var match: Any? = null
                    while (iterator.hasPrevious()) {
                        val candidate = iterator.previous()
                        if (entry == candidate) {
                            match = candidate
                            break
                        }
                    }
                    entry = match as FilterItem?
                }
                // A null entry renders nothing for this slot.
                if (entry != null) {
                    m9.b_2.P(
                        entry,
                        listContext as x0.e_2,
                        w0.d_2.c(-1263531443, a0.t_2(11, entry, animatedScope), composer),
                        composer,
                        384
                    )
                }
                Unit
            }
            else -> {
                val index = (item as Number).toInt()
                val composer = composerArg as l_2
                val flags = (changed as Number).toInt()
                var dirty = flags
                // Only when bits 0x70 of the incoming flags are clear does the composer's answer
                // for index add 32 or 16 to dirty.
                if ((flags and 0x70) == 0) {
                    dirty = flags or (if ((composer as p_2).e(index)) 32 else 16)
                }
                // Skips the item when nothing changed
                if ((dirty and 0x2d1) == 144) {
                    val skipping = composer as p_2
                    if (skipping.F()) {
                        skipping.U()
                        return Unit
                    }
                }
                // Each modifier wraps the previous one, in the order base, fillWidth, the
                // corner-shaped value, background, clickable, then padded; reordering them changes
                // which area gets the background and the click.
                val base = a1.j_2.b
                val fillWidth = androidx.compose.foundation.layout.c_2.f(base)
                val corner = 10f
                val background = androidx.compose.foundation.a_2.g(
                    androidx.compose.ui.draw.a_2.b(fillWidth, mb.l0_2.f(corner)),
                    AppColors.itemBackground
                )
                val entries = listContext as List<*>
                val selectedState = itemsState as i1_2<*>
                // The click handler receives the row index, both states and the whole list, so the
                // index must stay valid for entries.
                val clickable = androidx.compose.foundation.a_2.n(
                    background,
                    false,
                    null,
                    SavedItemClick(index, expandedState, selectedState, entries),
                    7
                )
                val spacing = 5f
                val padded = androidx.compose.foundation.layout.b_2.m(clickable, spacing)
                val measurePolicy = y.n_2.a(y.g_2.c, o9.b_2.K, composer, 0)
                val composerImpl = composer as p_2
                val compoundKey = composerImpl.P
                val localMap = composerImpl.n()
                val materialized = statics.j_2.k0(composer, padded)
                val factory = y1.f_2.b
                if (composerImpl.a !is o0.e_2) {
                    m8.a_2.C()
                }
                composerImpl.e0()
                if (composerImpl.O) {
                    composerImpl.m(factory)
                } else {
                    composerImpl.n0()
                }
                statics.j_2.H0(composer, measurePolicy, y1.f_2.e)
                statics.j_2.H0(composer, localMap, y1.f_2.d)
                val setCompositeKey = y1.f_2.f
                val nodeComposer = composer as p_2
                if (nodeComposer.O || nodeComposer.P() != compoundKey) {
                    r.e_2.m(compoundKey, nodeComposer, compoundKey, setCompositeKey)
                }
                statics.j_2.H0(composer, materialized, y1.f_2.c)
                val textColor = AppColors.itemText
                // Both text calls cast entries[index] to PromptHistory, so index must be in range
                // and the element there must be a PromptHistory.
                f1_2.b(
                    (entries[index] as PromptHistory).prompt, null, textColor, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 5, 0, null, null, composer, 384, 3072, 122874
                )
                // Spacers sized by spacing separate the prompt, the line and the date.
                androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.g(base, spacing), composer)
                androidx.compose.foundation.a_2.a(
                    androidx.compose.foundation.layout.c_2.f(base),
                    CanvasLineDraw,
                    composer,
                    54
                )
                androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.g(base, spacing), composer)
                f1_2.b(
                    "Saved on: " + (entries[index] as PromptHistory).date, null, textColor, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066
                )
                composerImpl.r(true)
                // This spacer comes after composerImpl.r(true) and uses corner (10f) as its size
                // rather than spacing.
                androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.g(base, corner), composer)
                Unit
            }
        }
    }
}
