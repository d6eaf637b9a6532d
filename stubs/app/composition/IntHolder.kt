// Stand-in: invented name for androidx.compose.runtime.MutableIntState.
package app.composition

typealias IntHolder = androidx.compose.runtime.MutableIntState
