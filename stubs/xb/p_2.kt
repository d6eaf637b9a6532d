// Stand-in: R8 name for kotlin.collections.CollectionsKt statics (B4 = toList, v4 = toMutableList); hands on to the real ones.
package xb

object p_2 {
    @JvmStatic
    fun B4(items: Iterable<*>): List<Any?> = items.toList()

    @JvmStatic
    fun v4(items: Iterable<*>): MutableList<Any?> = items.toMutableList()
}
