// Stand-in: invented name for androidx.compose.runtime.State.
package app.composition

typealias ValueHolder = androidx.compose.runtime.State<Any?>
