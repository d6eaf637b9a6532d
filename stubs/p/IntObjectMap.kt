// Stand-in: R8 member names of androidx.collection's IntObjectMap (g = get) and MutableIntObjectMap (k = set); hands on to the real ones.
package p

import androidx.collection.IntObjectMap
import androidx.collection.MutableIntObjectMap

fun <V> IntObjectMap<V>.g(key: Int): V? = get(key)

fun <V> MutableIntObjectMap<V>.k(key: Int, value: V) = set(key, value)
