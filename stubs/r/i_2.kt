// Stand-in: the internal onDispose results of Compose animation (AnimatedContent), runtime-saveable (SaveableStateHolder) and navigation-compose (NavHost) that R8 merged, as R8 left it in DispatchingLambda; only the library builds it.
package r

import androidx.compose.runtime.DisposableEffectResult

class i_2(val a: Any?, val b: Any?, val c: Any?) : DisposableEffectResult {
    override fun dispose(): Unit = throw UnsupportedOperationException("onDispose of this effect is internal to Compose")
}
