package viewmodel

/** Holds per-key counts as live data; the whole map is replaced when a count changes. */
class CountsViewModel(
    @JvmField var counts: androidx.lifecycle.g0_2<MutableMap<Any?, Any?>> = androidx.lifecycle.g0_2(LinkedHashMap()),
)
