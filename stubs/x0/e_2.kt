// Stand-in: R8 name for androidx.compose.runtime.saveable.SaveableStateHolder.
package x0

typealias e_2 = androidx.compose.runtime.saveable.SaveableStateHolder
