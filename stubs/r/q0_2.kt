// Stand-in: R8 name for animation ExitTransition.
package r

typealias q0_2 = androidx.compose.animation.ExitTransition
