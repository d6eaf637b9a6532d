// Stand-in: R8 name for androidx.compose.ui.input.pointer.PointerInputChange (c = position, packed; i = type's Int value); hands on to the real one.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package t1

import androidx.compose.ui.input.pointer.PointerInputChange
import unitpacking.packed

typealias q_2 = PointerInputChange

val PointerInputChange.c: Long
    get() = position.packed()

val PointerInputChange.i: Int
    get() = type.value
