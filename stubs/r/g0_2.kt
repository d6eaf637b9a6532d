// Stand-in: R8 name for animation enter/exit state enum.
package r

typealias g0_2 = androidx.compose.animation.EnterExitState
