// Stand-in: invented name for foundation BorderStroke.
package foundationimpl

typealias BorderSpec = androidx.compose.foundation.BorderStroke
