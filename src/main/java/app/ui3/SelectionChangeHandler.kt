/*
 * Responds to a change of selection by starting a sync when viewModel.syncEnabled is true. Kind 0
 * runs syncAccount and any other kind runs syncSubscriptions, and the chosen DatabaseDetails is
 * never read.
 */
package app.ui3

import app.account.DatabaseDetails
import app.sync.SyncViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SelectionChangeHandler(
    private val viewModel: SyncViewModel,
    private val kind: Int,
) : (DatabaseDetails) -> Unit {

    override fun invoke(selection: DatabaseDetails) {
        onSelectionChanged(selection)
    }

    fun onSelectionChanged(selection: DatabaseDetails) {
        when (kind) {
            0 -> {
                // Because the value is compared with true, a null or false syncEnabled starts
                // nothing.
                if (viewModel.syncEnabled.value == true) {
                    // A new Main-dispatcher scope is made on each call and no reference to it or
                    // its job is kept.
                    CoroutineScope(Dispatchers.Main).launch {
                        syncAccount(viewModel)
                    }
                }
            }
            else -> {
                if (viewModel.syncEnabled.value == true) {
                    CoroutineScope(Dispatchers.Main).launch {
                        syncSubscriptions(viewModel)
                    }
                }
            }
        }
    }
}
