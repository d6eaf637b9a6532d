// Stand-in: the libraries' internal onDispose results R8 merged into one class (kind 0 activity-compose's launcher holder, 4 a DisposableEffect's holder, 9 ui's PopupLayout), as R8 left them in CompositeLambda and UiCallback; only the library builds it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.lambdas

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.window.PopupLayout
import app.thumbnail.ThumbnailHolder

class ResultWrapper(val obj: Any?, val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            // The launcher registered by the effect is unregistered.
            0 -> (obj as InitLambda).unregister()
            // The value the effect put in the holder is taken out again.
            4 -> (obj as ThumbnailHolder).source = null
            // The popup's composition is disposed and its window removed.
            else -> {
                val popup = obj as PopupLayout
                popup.disposeComposition()
                popup.dismiss()
            }
        }
    }
}
