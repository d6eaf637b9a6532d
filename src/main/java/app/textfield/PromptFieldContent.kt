/*
 * Composes the text field's visible box by chaining the sizing, scrolling, caller-supplied and
 * relocation modifiers, with a variant-0 StylesContent as the content. The size comes from
 * state.heightState and a TextLayoutNode bounded by minLines and maxLines. The scroll node is
 * picked from scrollPosition's orientation. scrollPosition.previousSelection is kept between
 * compositions to work out which selection offset moved, and that offset goes to the scroll node
 * together with the visually transformed text.
 */
package app.textfield
import o0.*
import a1.*
import s2.*
import g2.*
import m2.*

class PromptFieldContent(
    val state: TextFieldState,
    val textStyle: g2.h0_2,
    val minLines: Int,
    val maxLines: Int,
    val scrollPosition: ScrollPosition,
    val value: m2.d0_2,
    val visualTransformation: m2.n0_2,
    val innerModifier: a1.m_2,
    val secondInnerModifier: a1.m_2,
    val outerModifier: a1.m_2,
    val secondOuterModifier: a1.m_2,
    val relocationRequester: c0.c_2,
    val selectionManager: i0.o0_2,
    val enabled: Boolean,
    val readOnly: Boolean,
    val onTextLayout: ic.c_2,
    val offsetMapping: m2.w_2,
    val density: s2.b_2,
) : kotlin.jvm.internal.k_2(2), ic.e_2 {

    override fun invoke(o1: Any?, o2: Any?): Any {
        val composer = o1 as o0.l_2
        // When (changed and 3) equals 2 and F() returns true, only U() is called and nothing below
        // is built.
        if (((o2 as Number).toInt() and 3) == 2 && (composer as o0.p_2).F()) {
            (composer as o0.p_2).U()
        } else {
            val companion = a1.j_2.b
            val state = this.state
            val textStyle = textStyle
            val sizedModifier = statics.j_2.F(
                androidx.compose.foundation.layout.c_2.i(companion, (state.heightState.getValue() as s2.e_2).a),
                TextLayoutNode(minLines, maxLines, textStyle),
            )
            val composerImpl = composer as o0.p_2
            val stateChanged = composerImpl.i(state)
            var cachedLayoutProvider = composerImpl.P()
            // The layout provider s.i0_2(state, 11) is rebuilt only when state differs from the
            // previous composition or no provider is cached.
            if (stateChanged || cachedLayoutProvider === m0.a1_2.c) {
                cachedLayoutProvider = s.i0_2(state, 11)
                composerImpl.k0(cachedLayoutProvider)
            }
            val layoutProvider = cachedLayoutProvider as ic.a_2
            val scrollPosition = scrollPosition
            val orientation = scrollPosition.orientation.getValue() as v.u0_2
            val value = this.value
            val selection = value.b
            // Offset of the selection end that moved since the last composition.
            var cursorOffset = (selection shr 32).toInt()
            if (cursorOffset == (scrollPosition.previousSelection shr 32).toInt()) {
                if (g2.g0_2.c(selection) != g2.g0_2.c(scrollPosition.previousSelection)) {
                    cursorOffset = g2.g0_2.c(selection)
                } else {
                    cursorOffset = g2.g0_2.f(selection)
                }
            }
            // Stored only after the comparison above, so the next composition compares against
            // this selection.
            scrollPosition.previousSelection = value.b
            val text = value.a
            val transformedText = vd.b_2.D(visualTransformation, text)
            val ordinal = orientation.ordinal
            val scrollModifier: a1.m_2
            // Ordinal 0 selects SelectionOffsetNode and ordinal 1 selects SelectionNode; any other
            // ordinal throws b4.v_2.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw b4.v_2(0)
                }
                scrollModifier = SelectionNode(scrollPosition, cursorOffset, transformedText, layoutProvider)
            } else {
                scrollModifier = SelectionOffsetNode(scrollPosition, cursorOffset, transformedText, layoutProvider)
            }
            m8.a_2.c(
                androidx.compose.foundation.relocation.a_2.a(
                    statics.j_2.F(
                        androidx.compose.ui.draw.a_2.c(sizedModifier)
                            .j(scrollModifier).j(innerModifier).j(secondInnerModifier),
                        r.f_2(textStyle, 4),
                    ).j(outerModifier).j(secondOuterModifier),
                    relocationRequester,
                ),
                w0.d_2.c(
                    -363167407,
                    StylesContent(
                        selectionManager,
                        this.state,
                        enabled,
                        readOnly,
                        onTextLayout,
                        this.value,
                        offsetMapping,
                        density,
                        maxLines,
                    ),
                    composerImpl,
                ),
                composerImpl,
                48,
                0,
            )
        }
        return wb.x_2.a
    }
}
