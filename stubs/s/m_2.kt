// Stand-in: R8 name for animation-core AnimationSpec.
package s

typealias m_2 = androidx.compose.animation.core.AnimationSpec<Any?>
