/*
 * Builds the key-event modifier for a text field during composition. The pending-commit holder and
 * the DeadKeyState are cached across compositions through composerImpl.P() and k0, so a dead key
 * pressed before a recomposition still combines with the next key. A fresh KeyInputProcessor is
 * built each time from the current parameters. The KeyEventFunction wrapping it is rebuilt only
 * when composerImpl.i reports that the processor changed, or when nothing was cached yet.
 */
package app.textfield
import o0.*

class KeyInputModifierContent(
    val state: TextFieldState,
    val selectionManager: i0.o0_2,
    val value: m2.d0_2,
    val editable: Boolean,
    val singleLine: Boolean,
    val offsetMapping: m2.w_2,
    val selectionHandle: SelectionHandle?,
    onValueChange: ValueChangeCallback,
    val imeAction: Int,
) : kotlin.jvm.internal.k_2(3), ic.f_2 {
    val onValueChange: ic.c_2 = onValueChange

    override fun invoke(o1: Any?, o3: Any?, o4: Any?): Any {
        o1 as a1.m_2
        val composer = o3 as o0.l_2
        (o4 as Number).toInt()
        val composerImpl = composer as o0.p_2
        composerImpl.a0(851809892)
        var cachedCommit = composerImpl.P()
        val empty = m0.a1_2.c
        // m0.a1_2.c is the marker that P() returns for a slot with no stored object; only then is
        // a new holder created and stored with k0.
        if (cachedCommit === empty) {
            cachedCommit = i0.u0_2()
            composerImpl.k0(cachedCommit)
        }
        val pendingCommit = cachedCommit as i0.u0_2
        var cachedDeadKey = composerImpl.P()
        if (cachedDeadKey === empty) {
            cachedDeadKey = DeadKeyState()
            composerImpl.k0(cachedDeadKey)
        }
        val deadKeyState = cachedDeadKey as DeadKeyState
        val keyInputProcessor = KeyInputProcessor(
            state,
            selectionManager,
            value,
            editable,
            singleLine,
            pendingCommit,
            offsetMapping,
            selectionHandle,
            deadKeyState,
            onValueChange,
            imeAction,
        )
        val processorChanged = composerImpl.i(keyInputProcessor)
        var keyEventFunction = composerImpl.P()
        if (processorChanged || keyEventFunction === empty) {
            keyEventFunction = KeyEventFunction(keyInputProcessor)
            composerImpl.k0(keyEventFunction)
        }
        val keyEventModifier = androidx.compose.ui.input.key.a_2.c((keyEventFunction as oc.e_2) as ic.c_2)
        composerImpl.r(false)
        return keyEventModifier
    }
}
