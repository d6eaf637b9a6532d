// Stand-in: R8 name for androidx.compose.runtime.MutableIntState.
package o0

typealias f1_2 = androidx.compose.runtime.MutableIntState
