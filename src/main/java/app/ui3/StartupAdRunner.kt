package app.ui3

import android.app.Activity
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Kind 1: the limit was reached while waiting for the ad: the limit notice, as AdFlowCoroutine shows it. */
class StartupAdRunner(private val activity: Activity, private val limitReached: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        CoroutineScope(Dispatchers.Main).launch(block = LimitReachedToast(activity, null) as suspend CoroutineScope.() -> Unit)
        ImageTracker.setLimitReached(limitReached, true)
    }
}
