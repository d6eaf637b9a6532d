// Stand-in: R8 name for androidx.compose.runtime.DisposableEffectResult.
package o0

typealias m0_2 = androidx.compose.runtime.DisposableEffectResult
