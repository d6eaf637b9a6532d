// Stand-in: R8 name for kotlin.collections.CollectionsKt statics (B4 = toList, v4/D4 = toMutableList, F4 = toSet, h4 = first, k4 = indexOf, u4 = plus(element), t4 = plus(elements)); hands on to the real ones.
package xb

object p_2 {
    @JvmStatic
    fun <T> B4(items: Iterable<T>): List<T> = items.toList()

    @JvmStatic
    fun <T> v4(items: Iterable<T>): MutableList<T> = items.toMutableList()

    /** Collection.toMutableList, whose result is an ArrayList */
    @JvmStatic
    fun <T> D4(items: Collection<T>): ArrayList<T> = items.toMutableList() as ArrayList<T>

    @JvmStatic
    fun <T> F4(items: Iterable<T>): Set<T> = items.toSet()

    @JvmStatic
    fun <T> h4(items: Iterable<T>): T = items.first()

    @JvmStatic
    fun <T> k4(items: Iterable<T>, element: T): Int = items.indexOf(element)

    @JvmStatic
    fun <T> u4(items: Collection<T>, element: T): List<T> = items + element

    @JvmStatic
    fun t4(items: Collection<*>, elements: Iterable<*>): List<Any?> = items + elements
}
