/*
 * Lets a UI callback start a generation attempt. Each invocation creates a scope from sc.k0.a
 * through Builders.createScope and launches a block in it. That block builds a RetryTimeoutProcess
 * from all nine captured values and invokes it.
 */
package app.ui3

import android.content.Context
import app.account.AccountViewModel
import app.compose.local.Builders
import androidx.compose.ui.unit.Dp
import o0.MutableState

class LaunchGenerationAction(
    private val viewModel: AccountViewModel,
    private val context: Context,
    private val generationParams: account.AccountViewModel,
    private val loadingState: MutableState<Dp>,
    private val progressState: o0.f1_2,
    private val errorState: MutableState<Boolean>,
    private val resultState: o0.f1_2,
    private val selectionState: MutableState<String>,
    private val dismissState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Each invocation builds its own RetryTimeoutProcess inside its own launched block, so two
        // taps give two separate process objects.
        Builders.launch(Builders.createScope(sc.k0.a)) {
            RetryTimeoutProcess(
                viewModel,
                context,
                generationParams,
                loadingState,
                progressState,
                errorState,
                resultState,
                selectionState,
                dismissState
            )()
        }
    }
}
