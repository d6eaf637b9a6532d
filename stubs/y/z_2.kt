// Stand-in: R8 name for foundation-layout's PaddingValues (y.a0_2 is its Impl), as R8 left it in ScreenContent kind 1 (cast only).
package y

typealias z_2 = androidx.compose.foundation.layout.PaddingValues
