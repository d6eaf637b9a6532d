// Stand-in: R8 name for animation-core Transition.
package s

typealias f2_2 = androidx.compose.animation.core.Transition<Any?>
