/*
 * On invoke, starts one controller step in scope without waiting for it: kind 0 launches
 * FirstControllerStep, and any other kind launches SecondControllerStep, both built from the same
 * controller.
 */
package app.ui3

import controls.ControllerState
import dialogs.SecondControllerStep
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchAction(
    private val scope: CoroutineScope,
    private val controller: ControllerState,
    private val kind: Int
) : () -> Unit {
    override operator fun invoke() {
        when (kind) {
            0 -> launchFirst()
            else -> launchSecond()
        }
    }

    private fun launchFirst() {
        scope.launch(block = FirstControllerStep(controller, null))
    }

    private fun launchSecond() {
        scope.launch(block = SecondControllerStep(controller, null))
    }
}
