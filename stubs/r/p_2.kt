// Stand-in: R8 name for animation AnimatedContentScopeImpl, as its AnimatedContentScope.
package r

typealias p_2 = androidx.compose.animation.AnimatedContentScope
