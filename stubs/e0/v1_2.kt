// Stand-in: foundation's internal TextFieldKeyInput (a = field state, a(commands) = apply, b = selection manager, e = single line, l = IME action value, h = undo history, k = value-change callback), as R8 left it in DispatchingLambda; only the library builds it.
package e0

interface v1_2 {
    val a: e1_2
    fun a(commands: List<*>)
    val b: SelectionManager
    val e: Boolean
    val l: Int
    val h: UndoHistory?
    val k: (Any?) -> Any?

    interface SelectionManager {
        fun d(cancel: Boolean)
        fun o()
        fun f()
    }

    interface UndoHistory {
        fun a(value: androidx.compose.ui.text.input.TextFieldValue)
        var b: l.t_2?
        var c: l.t_2?
        var d: Int
    }
}
