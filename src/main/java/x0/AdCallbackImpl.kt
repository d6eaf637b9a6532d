package x0

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.generation.AppStorage
import app.generation.GenerationProcess

/**
 * Kind 1: the reward was earned. The ad is marked shown and the check ends; the request then goes
 * on as AdFlowCoroutine sends it without an ad (listed actions to onAllowed, others to onDenied).
 */
class AdCallbackImpl(
    private val onAllowed: (GenerationProcess) -> Unit,
    private val request: GenerationProcess,
    private val onDenied: (GenerationProcess) -> Unit,
    private val shownState: MutableState<Any?>,
    private val checkingState: MutableState<Boolean>,
    private val selectedAction: MutableIntState,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        shownState.value = true
        checkingState.value = false
        if (AppStorage.directActions.contains(selectedAction.intValue)) onAllowed(request) else onDenied(request)
    }
}
