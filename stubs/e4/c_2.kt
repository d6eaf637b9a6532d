// Stand-in: R8 name for androidx.lifecycle.viewmodel.CreationExtras (a = its internal map, read here through the public get(key)); hands on to the real one.
package e4

import androidx.lifecycle.viewmodel.CreationExtras

typealias c_2 = CreationExtras

/** Read-only view of the extras: a CreationExtras.Key gives extras[key]; any other key gives null. */
val CreationExtras.a: Map<Any?, Any?>
    get() = object : AbstractMap<Any?, Any?>() {
        override val entries: Set<Map.Entry<Any?, Any?>>
            get() = throw UnsupportedOperationException("CreationExtras cannot list its entries")

        override fun get(key: Any?): Any? = if (key is CreationExtras.Key<*>) this@a[key] else null
        override fun containsKey(key: Any?): Boolean = get(key) != null
    }
