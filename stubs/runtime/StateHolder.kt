// Stand-in: invented name for androidx.compose.runtime.MutableState as held untyped (value).
package runtime

typealias StateHolder = androidx.compose.runtime.MutableState<Any?>
