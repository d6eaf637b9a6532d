// Stand-in: foundation's internal TextFieldPreparedSelection (e.a = cached x position, f = selection, g = text, h = value, c/i = layout results; the moves and deletes as R8 named them), as R8 left it in DispatchingLambda and SelectionMapper; only the library builds it.
package i0

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.TextFieldValue

interface k0 {
    val e: CachedX
    fun e(): Boolean
    val f: Long
    fun f(layout: TextLayoutResult, direction: Int): Int
    val g: AnnotatedString
    fun g(): Any?
    val h: TextFieldValue
    fun h(): Any?
    val c: TextLayoutResult?
    val i: e0.e1_2.LayoutProxy?
    fun z(layout: e0.e1_2.LayoutProxy, direction: Int): Int
    fun w(start: Int, end: Int): Any?
    fun y(command: (Any?) -> Any?): List<*>?
    fun j(): Any?
    fun m(): Any?
    fun o(): Any?
    fun p(): Any?
    fun q(): Any?
    fun r(): Any?
    fun s(): Any?
    fun t(): Any?
    fun u(): Any?
    fun v(): Any?

    interface CachedX {
        var a: Float?
    }
}

/** The constructor call R8 left in app/textfield/KeyEventFunction.kt; only foundation builds a prepared selection. */
@Suppress("UNUSED_PARAMETER")
fun k0(value: Any?, offsetMapping: Any?, layout: Any?, pendingCommit: Any?): k0 =
    throw UnsupportedOperationException("TextFieldPreparedSelection is internal to Compose foundation")
