// Stand-in: R8 name for animation EnterTransition.
package r

typealias p0_2 = androidx.compose.animation.EnterTransition
