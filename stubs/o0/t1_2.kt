// Stand-in: R8 name for Compose's PersistentCompositionLocalMap, as the CompositionLocalMap the composer hands out.
package o0

typealias t1_2 = androidx.compose.runtime.CompositionLocalMap
