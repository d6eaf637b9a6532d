// Stand-in: R8 name for animation-core TweenSpec (duration, delay, easing).
package s

typealias l2_2 = androidx.compose.animation.core.TweenSpec<Any?>
