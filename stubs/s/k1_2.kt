// Stand-in: R8 name for animation-core SeekableTransitionState.
package s

typealias k1_2 = androidx.compose.animation.core.SeekableTransitionState<Any?>
