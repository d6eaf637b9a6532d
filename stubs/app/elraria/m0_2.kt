// Stand-in: a library-internal registry holder as R8 left it in PageActionLambda (a = registry, b = active flag); only the library builds it.
package app.elraria

import androidx.compose.runtime.MutableState

interface m0_2 {
    val a: Registry
    val b: MutableState<Boolean>

    interface Registry {
        fun b(entry: h0_2)
    }
}
