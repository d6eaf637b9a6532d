// Stand-in: R8 name for androidx.compose.ui.graphics.TransformOrigin (a = packed value; static b = Center's packed value); hands on to the real one.
package h1

import androidx.compose.ui.graphics.TransformOrigin
import unitpacking.packed
import unitpacking.transformOriginOf

typealias x0_2 = TransformOrigin

/** TransformOrigin(packedValue); the unused vararg keeps it apart from the real (internal) constructor. */
fun x0_2(packed: Long, vararg none: Unit): TransformOrigin = transformOriginOf(packed)

val TransformOrigin.a: Long
    get() = packed()

val TransformOrigin.Companion.b: Long
    get() = Center.packed()
