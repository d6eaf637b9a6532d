// Stand-in: invented name for androidx.compose.runtime.DisposableEffectResult.
package app.runtime

typealias EffectResult = androidx.compose.runtime.DisposableEffectResult
