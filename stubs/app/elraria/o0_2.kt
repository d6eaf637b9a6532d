// Stand-in: a library-internal DisposableEffect result as R8 left it in PageActionLambda (kind names the effect, with the pair it registered); only the library builds it.
package app.elraria

import androidx.compose.runtime.DisposableEffectResult

class o0_2(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : DisposableEffectResult {
    override fun dispose() {
        throw UnsupportedOperationException("effect disposal is internal to Compose animation")
    }
}
