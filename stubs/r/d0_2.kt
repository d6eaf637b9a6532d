// Stand-in: R8 name for animation AnimatedVisibilityScope.
package r

typealias d0_2 = androidx.compose.animation.AnimatedVisibilityScope
