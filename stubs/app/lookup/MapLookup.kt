// Stand-in: R8 name for kotlin.collections.MapsKt's getValue (key first, then the map); hands on to the real Map.getValue.
package app.lookup

object MapLookup {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun valueFor(key: Any?, map: Map<*, *>): Any? = (map as Map<Any?, Any?>).getValue(key)
}
