// Stand-in: R8 name for foundation-layout's BoxScopeInstance holder (a = the BoxScope; a(modifier, alignment) = Modifier.align); hands on to the real instance.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class a_2 private constructor() : BoxScope by BoxScopeInstance {
    fun a(modifier: Modifier, alignment: Alignment): Modifier = modifier.align(alignment)

    companion object {
        @JvmField
        val a = a_2()
    }
}
