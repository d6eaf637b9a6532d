// Stand-in: foundation's internal LegacyTextFieldState (a = text delegate, d() = layout result proxy with d(offset) = translateDecorationToInnerCoordinates, b() = has focus, u = IME action handler, x/y = selection and deletion previews, w = highlight colour, v = highlight paint), as R8 left it in DispatchingLambda, CompositeLambda, SwitchLambda, MultiCaseLambda3 and ImageEditAction; only the library builds it.
package e0

import androidx.compose.runtime.State
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.ImeAction

interface e1_2 {
    fun d(): LayoutProxy?
    val a: TextDelegate?
    fun b(): Boolean
    val u: (ImeAction) -> Unit
    val x: State<*>
    val y: State<*>
    val w: Long
    val v: HighlightPaint

    interface LayoutProxy {
        val a: TextLayoutResult
        fun d(offset: Long): Long
    }

    /** its text delegate: a = the text */
    interface TextDelegate {
        val a: androidx.compose.ui.text.AnnotatedString
    }

    interface HighlightPaint {
        fun e(color: Long)
    }
}
