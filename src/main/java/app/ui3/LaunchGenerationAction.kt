package app.ui3

import android.content.Context
import app.account.AccountViewModel
import app.compose.local.Builders
import app.params.GenerationParams
import app.ui4.ModelData
import o0.MutableState

class LaunchGenerationAction(
    private val viewModel: AccountViewModel,
    private val context: Context,
    private val generationParams: GenerationParams,
    private val loadingState: MutableState<Boolean>,
    private val progressState: o0.f1_2,
    private val errorState: MutableState<String?>,
    private val resultState: o0.f1_2,
    private val selectionState: MutableState<ModelData?>,
    private val dismissState: MutableState<PendingFetchImageData?>
) : () -> Unit {
    /**
     * Each call starts a separate RetryTimeoutProcess in a fresh scope. Nothing here keeps a
     * second call from running alongside the first.
     */
    override fun invoke() {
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
            )
        }
    }
}
