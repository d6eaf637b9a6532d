package app.ui3

import androidx.compose.runtime.MutableState

/** The style sheet's confirm button (StylesContent variant 1, kind 1): hands the selected style, or null for none, to onStyleChosen. */
class n3_2(
    private val onStyleChosen: Function1<Any?, Any?>,
    fourthState: MutableState<Any?>,
    private val selectedStyle: MutableState<Any?>,
    kind: Int,
) : () -> Unit {
    override fun invoke() {
        onStyleChosen(selectedStyle.value)
    }
}
