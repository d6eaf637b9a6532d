/*
 * Handles a submitted prompt. It stores the string in promptState, passes it with the current
 * account id to viewModel.showPrompt, and then sets submittedState to true, in that order.
 */
package app.ui3

import androidx.compose.runtime.MutableState
import app.account.AccountViewModel

class PromptSubmitHandler(
    private val viewModel: AccountViewModel,
    private val promptState: MutableState<String?>,
    private val submittedState: MutableState<Boolean?>,
    private val kind: Int,
) : (String) -> Unit {

    override fun invoke(prompt: String) {
        submitPrompt(prompt)
    }

    fun submitPrompt(prompt: String) {
        // All four kind branches run the same steps, so kind has no effect on the outcome.
        when (kind) {
            0 -> {
                promptState.value = prompt
                // accountState must hold a non-null value, or the !! throws. If it does,
                // promptState has already been updated but submittedState stays as it was.
                viewModel.showPrompt(viewModel.accountState.value!!.accountId, prompt)
                submittedState.value = true
            }
            1 -> {
                promptState.value = prompt
                viewModel.showPrompt(viewModel.accountState.value!!.accountId, prompt)
                submittedState.value = true
            }
            2 -> {
                promptState.value = prompt
                viewModel.showPrompt(viewModel.accountState.value!!.accountId, prompt)
                submittedState.value = true
            }
            else -> {
                promptState.value = prompt
                viewModel.showPrompt(viewModel.accountState.value!!.accountId, prompt)
                submittedState.value = true
            }
        }
    }
}
