/*
 * Reports whether a ListenerHolder's latest text layout was made from its current text.
 */
package app.textfield

import androidx.compose.ui.text.TextLayoutResult

class StateCheckLambda(
    val state: ListenerHolder?,
    val kind: Int
) : Function0<Boolean> {
    override fun invoke(): Boolean {
        when (kind) {
            0 -> {
                if (state != null) {
                    // Kinds 0 and 1 delegate to kind 2, and they report false when there is no
                    // holder.
                    return StateCheckLambda(state, 2).invoke()
                }
                return false
            }
            1 -> {
                if (state != null) {
                    return StateCheckLambda(state, 2).invoke()
                }
                return false
            }
            else -> {
                // True when the latest layout was made for the current text
                val text = state!!.text
                // A missing layout gives a null layout text, which never equals a non-null current
                // text.
                val layoutText = (state.value as TextLayoutResult?)?.layoutInput?.text
                return text == layoutText
            }
        }
    }
}
