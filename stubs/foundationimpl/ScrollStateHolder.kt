// Stand-in: invented name for foundation ScrollState.
package foundationimpl

typealias ScrollStateHolder = androidx.compose.foundation.ScrollState
