package screens

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import app.account.AccountViewModel
import app.ui3.ScreenActionHandler
import kotlinx.coroutines.CoroutineScope

/**
 * The settings screen's groups as one list item (ScreenActionHandler's settings-list mode). The
 * delete and log-out buttons fill dialog, pendingAction, showButtons and dialogOpen, which the
 * screen's confirmation dialog reads.
 */
@Suppress("UNCHECKED_CAST")
fun LazyListScope.settingsItems(
    prompt: MutableState<*>,
    context: Context,
    dialog: MutableState<*>,
    scope: CoroutineScope,
    imageCache: MutableState<*>,
    pendingAction: MutableState<*>,
    showButtons: MutableState<*>,
    dialogOpen: MutableState<*>,
    viewModel: AccountViewModel,
    navController: NavHostController
) {
    ScreenActionHandler(
        prompt as MutableState<Any?>,
        context,
        dialog as MutableState<Any?>,
        scope,
        imageCache as MutableState<Any?>,
        pendingAction as MutableState<Any?>,
        showButtons as MutableState<Any?>,
        dialogOpen as MutableState<Any?>,
        viewModel,
        navController
    ).invoke(this)
}
