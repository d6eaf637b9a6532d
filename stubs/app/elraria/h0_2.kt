// Stand-in: a library-internal scope as R8 left it in ImageEditAction kind 0 / PageActionLambda (a, b = key pair, c, e = built entry, D.b = refresh flag, f, B); only the library builds it.
package app.elraria

import androidx.compose.runtime.MutableState

interface h0_2 {
    var a: Any?
    var b: Any?
    val c: Any?
    var e: Any?
    val D: Holder
    var f: Boolean
    var B: Boolean

    interface Holder {
        val b: MutableState<Boolean>
    }
}
