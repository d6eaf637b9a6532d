// Stand-in: activity-compose BackHandler's onDispose result, as R8 left it in DispatchingLambda (kind 1 BackHandler, 2 PredictiveBackHandler); hands on to the real OnBackPressedCallback.remove.
package c

import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.DisposableEffectResult

class b_2(private val callback: OnBackPressedCallback, private val kind: Int) : DisposableEffectResult {
    override fun dispose() = callback.remove()
}
