// Stand-in: invented name for androidx.compose.runtime.MutableFloatState.
package app.composition

typealias FloatHolder = androidx.compose.runtime.MutableFloatState
