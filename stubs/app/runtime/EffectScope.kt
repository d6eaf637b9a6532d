// Stand-in: invented name for androidx.compose.runtime.DisposableEffectScope.
package app.runtime

typealias EffectScope = androidx.compose.runtime.DisposableEffectScope
