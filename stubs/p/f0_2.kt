// Stand-in: androidx.collection's ScatterSet as R8 left it in SwitchLambda case 9 (a = metadata, b = elements: internal fields there); only the library builds it.
package p

interface f0_2<E> {
    val a: LongArray
    val b: Array<Any?>
}
