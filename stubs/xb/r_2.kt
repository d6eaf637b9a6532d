// Stand-in: R8 name for kotlin.collections.EmptyList (static a); hands on to emptyList().
package xb

object r_2 {
    @JvmField
    val a: List<Any?> = emptyList()
}
