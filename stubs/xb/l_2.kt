// Stand-in: R8 name for kotlin.collections.ArrayDeque (c = size).
package xb

typealias l_2<E> = ArrayDeque<E>

val ArrayDeque<*>.c: Int get() = size
