// Stand-in: R8 name for androidx.compose.runtime.DisposableEffectScope.
package o0

typealias n0_2 = androidx.compose.runtime.DisposableEffectScope
