// Stand-in: a library-internal DisposableEffect result as R8 left it in PageActionLambda; only the library builds it.
package app.elraria

import androidx.compose.runtime.DisposableEffectResult

class d2_2(@JvmField val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        throw UnsupportedOperationException("effect disposal is internal to Compose animation")
    }
}
