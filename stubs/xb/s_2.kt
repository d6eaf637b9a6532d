// Stand-in: R8 name for kotlin.collections.EmptyMap (static a); hands on to emptyMap().
package xb

object s_2 {
    @JvmField
    val a: Map<Any?, Any?> = emptyMap()
}
