/*
 * Composes one carousel cell for an index by calling the Composer directly. It remembers two
 * boolean states, builds a modifier with a remembered layout callback and a remembered click
 * handler, emits one layout node, and fills it with either the bitmap at the index or a
 * placeholder. The rememberedValue calls must keep the same order on every pass, so their slots
 * line up.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui4

import android.graphics.Bitmap
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.components.PageHandler
import app.components.StateFactory
import app.generation.AppStorage
import ui.theme.ThemeColors

class ImageCarouselItem(
    private val expanded: MutableState<Boolean>,
    private val pagerState: s2.b_2,
    private val width: Int,
    private val height: Int,
    private val onPage: (Int) -> Unit,
    private val onClick: () -> Unit,
    private val onPageChanged: (Int) -> Unit,
    private val images: MutableState<List<Bitmap>>,
    private val loading: MutableState<Boolean>
) : (Any?, Any?, Any?) -> Any? {
    /**
     * The arguments must be a Number index, a Composer and a Number of change bits. Any other type
     * throws ClassCastException.
     */
    override fun invoke(indexArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val index = (indexArg as Number).toInt()
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        // When changed has no bits in 14, the index is checked through the composer. For changed
        // 0, a new index gives dirty 4 and an unchanged index gives 2.
        val dirty =
            if ((changed and 14) == 0) {
                changed or (if (composer.changed(index)) 4 else 2)
            } else {
                changed
            }
        // The cell skips only when dirty masked by 91 equals 18. A dirty of 2 masks to 2, so the
        // cell recomposes.
        if ((dirty and 91) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            var rememberedVisible = composer.rememberedValue()
            val empty =
                Composer.Empty
            // The visibility state is created once, from the inverse of expanded at first
            // composition. Later changes to expanded do not reset it.
            if (rememberedVisible == empty) {
                rememberedVisible = StateFactory.stateOf(
                    !expanded.value
                )
                composer.updateRememberedValue(rememberedVisible)
            }
            val imageVisible = rememberedVisible as MutableState<Boolean>
            var rememberedFlag = composer.rememberedValue()
            if (rememberedFlag == empty) {
                rememberedFlag = StateFactory.stateOf(false)
                composer.updateRememberedValue(rememberedFlag)
            }
            val layoutFlag = rememberedFlag as MutableState<Boolean>
            val baseModifier = Modifier
            // The width is screenWidthDp divided by three using integer division, so 411 gives
            // 137.
            val sizedModifier = androidx.compose.foundation.layout.c_2.m(
                baseModifier,
                AppStorage.screenWidthDp(composer) / 3
            )
            val layoutKeys = arrayOf<Any?>(
                expanded,
                pagerState,
                width,
                height,
                layoutFlag,
                imageVisible
            )
            var layoutChanged = false
            // The non-short-circuit or makes composer.changed run for all six keys on every pass,
            // which keeps the slots aligned. The loop bound must match the array size.
            for (i2 in 0..5) {
                layoutChanged = layoutChanged or composer.changed(layoutKeys[i2])
            }
            var layoutCallback = composer.rememberedValue()
            if (layoutChanged || layoutCallback == empty) {
                layoutCallback = y.k_2(
                    pagerState,
                    expanded,
                    width,
                    height,
                    layoutFlag,
                    imageVisible,
                    2
                )
                composer.updateRememberedValue(layoutCallback)
            }
            val modifier = androidx.compose.ui.layout.a_2.j(
                sizedModifier,
                layoutCallback as (Any?) -> Unit
            )
            // The index is a key, so a different index builds a new PageHandler bound to it.
            val clickKeys = arrayOf<Any>(
                onPage,
                onClick,
                onPageChanged,
                images,
                Integer.valueOf(index)
            )
            var clickChanged = false
            for (i2 in 0..4) {
                clickChanged = clickChanged or composer.changed(clickKeys[i2])
            }
            var clickHandler = composer.rememberedValue()
            if (clickChanged || clickHandler == empty) {
                clickHandler = PageHandler(
                    onPage,
                    onClick,
                    onPageChanged,
                    index,
                    images
                )
                composer.updateRememberedValue(clickHandler)
            }
            val modifierClick =
                AppStorage.noRippleClickable(
                    modifier,
                    clickHandler as () -> Unit,
                    true
                )
            val measurePolicy = y.j_2.e(
                o9.b_2.d,
                false
            )
            val compoundKeyHash: Int = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = statics.j_2.k0(
                composer,
                modifierClick
            )
            // Layout nodes can only be emitted into a real applier
            if (composer.applier !is Applier<*>) {
                m8.a_2.C()
            }
            // This opens a node that the endNode at the end of this branch closes. A node is
            // created when inserting and reused otherwise.
            composer.startReusableNode()

            if (composer.inserting) {
                composer.createNode(y1.f_2.b)
            } else {
                composer.useNode()
            }
            statics.j_2.H0(
                composer,
                measurePolicy,
                y1.f_2.e
            )
            statics.j_2.H0(composer, localMap, y1.f_2.d)
            val setKeyHash = y1.f_2.f
            // The key hash is written only for a new node, or when the stored value differs from
            // the current hash.
            if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                r.e_2.m(compoundKeyHash, composer, compoundKeyHash, setKeyHash)
            }
            statics.j_2.H0(
                composer,
                materializedModifier,
                y1.f_2.c
            )
            // The bitmap shows only when loading and the visibility state are both true. The index
            // must be within images.value.
            if (loading.value && imageVisible.value) {
                // Distinct group keys keep the two branches' slots apart when the condition flips.
                composer.startReplaceableGroup(1044550994)
                val bitmap = images.value[index]
                androidx.compose.foundation.a_2.d(
                    h1.g_2(
                        bitmap
                    ),
                    "",
                    null,
                    v2.p_2.c,
                    composer,
                    24632,
                    236
                )
                composer.endReplaceableGroup()
            } else {
                // The placeholder uses the same one-third width with ThemeColors.lightShadow.
                composer.startReplaceableGroup(1044551293)
                y.j_2.a(
                    androidx.compose.foundation.a_2.g(
                        androidx.compose.foundation.layout.c_2.m(
                            baseModifier,
                            AppStorage.screenWidthDp(composer) / 3
                        ),
                        ThemeColors.lightShadow
                    ),
                    composer,
                    0
                )
                composer.endReplaceableGroup()
            }
            composer.endNode()
        }
        return Unit
    }
}
