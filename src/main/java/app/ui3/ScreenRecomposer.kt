package app.ui3

import android.app.Activity
import androidx.compose.runtime.Composer
import app.account.AccountViewModel
import app.account.ImageCache
import ads.AdController
import ads.AdHost
import app.ui.compose.withComposer
import kotlin.jvm.internal.Lambda
import m8.ComposeRuntimeError
import app.generation.SnapshotStore

class ScreenRecomposer(
    val activity: Activity,
    val viewModel: AccountViewModel,
    val enabled: Boolean,
    val navigator: k4.b0_2,
    val onEvent: AdController,
    val onAction: AdHost,
    val theme: SnapshotStore,
    val showDialog: Boolean,
    val cache: Map<String, Any?>,
    val loraMap: Map<String, Any?>,
    val repository: ImageCache,
    val expanded: Boolean,
    val flags: Int,
    val changedFlags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * Recomposition entry that re-runs GenerationScreen with the captured arguments; flags gets bit 1
     * forced on before updateChangedFlags (changedFlags has no use in the composable form).
     */
    override fun invoke(o1: Composer, o2: Int) {
        withComposer(o1, ComposeRuntimeError.updateChangedFlags(flags or 1)) { GenerationScreen(activity, viewModel, enabled, navigator, onEvent, onAction, theme, showDialog, cache, loraMap, repository, expanded) }
    }
}
