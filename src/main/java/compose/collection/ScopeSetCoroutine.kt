package compose.collection

import androidx.collection.ScatterSet

/**
 * Lazily yields every element of this set.
 */
internal fun <T> ScatterSet<T>.elementIterator(): Iterator<T> {
    val set = this
    // Elements are produced one at a time as the iterator advances.
    return iterator { set.forEach { element -> yield(element) } }
}
