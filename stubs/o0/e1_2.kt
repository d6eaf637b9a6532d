// Stand-in: R8 name for androidx.compose.runtime.MutableFloatState.
package o0

typealias e1_2 = androidx.compose.runtime.MutableFloatState
