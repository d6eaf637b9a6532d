// Stand-in: invented name for kotlin.collections.CollectionsKt statics (toList); hands on to the real one.
package collections

object CollectionsExt {
    @JvmStatic
    fun <T> toList(items: Iterable<T>): List<T> = items.toList()
}
