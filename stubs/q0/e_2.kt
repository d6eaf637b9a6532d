// Stand-in: R8 name for Compose runtime's MutableVector (e_2(array) = a new vector of that capacity, b(x) = add); hands on to the real one.
package q0

import androidx.compose.runtime.collection.MutableVector

typealias e_2<T> = MutableVector<T>

inline fun <reified T> e_2(content: Array<T?>): MutableVector<T> = MutableVector(content.size)

fun <T> MutableVector<T>.b(element: T): Boolean = add(element)
