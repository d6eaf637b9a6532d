package app.filter

class MissingKeyFilter(
    private val store: KeyStore,
    private val kind: Int,
) : Function1<String, Boolean> {

    // Both kinds run the same test: the key is not among the store's keys.
    fun isAbsent(key: String): Boolean {
        when (kind) {
            0 -> return !store.keys().contains(key)
            else -> return !store.keys().contains(key)
        }
    }

    /**
     * Lets the filter serve as a String-to-Boolean predicate; true means the key is absent.
     */
    override fun invoke(p1: String): Boolean = isAbsent(p1)
}
