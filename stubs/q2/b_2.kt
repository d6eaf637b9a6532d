// Stand-in: a library holder R8 left in DispatchTask kind 7 (c = a Size state, a.b(size) = what it makes of a specified, non-empty size); which library is not known, and only it builds the holder.
package q2

import androidx.compose.runtime.State

interface b_2 {
    val c: State<Any?>
    val a: Mapper

    fun interface Mapper {
        fun b(size: Long): Any?
    }
}
