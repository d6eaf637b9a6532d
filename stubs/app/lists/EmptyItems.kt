// Stand-in: invented name for kotlin.collections.EmptyList (awaitAll's result for no input); hands on to emptyList().
package app.lists

object EmptyItems {
    @JvmField
    val INSTANCE: List<Nothing> = emptyList()
}
