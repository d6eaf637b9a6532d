// Stand-in: invented name for androidx.compose.runtime.State.
package app.composition

typealias ObservedValue = androidx.compose.runtime.State<Any?>
