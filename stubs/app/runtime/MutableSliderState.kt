// Stand-in: invented name for androidx.compose.runtime.State (InfiniteTransition's tooling clock override, a State<Long>).
package app.runtime

typealias MutableSliderState = androidx.compose.runtime.State<Any?>
