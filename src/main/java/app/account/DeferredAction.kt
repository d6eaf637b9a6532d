/*
 * Runs a deferred zero-argument action whose behaviour is chosen by kind. Kind 0 first reconciles
 * the stored last account with the view model's current account unless offline is set. It then
 * starts a main-thread coroutine that saves a trimmed target with a value, and launches a failure
 * coroutine if starting it throws. Every other kind either launches a settings task in the given
 * scope or shows a toast.
 */
package app.account

import android.app.Activity
import android.widget.Toast
import app.generation.AppStorage
import app.ui3.SettingsTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The fields are untyped and each kind casts them differently, so passing the wrong types only
 * fails, with a ClassCastException, when invoke runs.
 */
class DeferredAction(
    private val offline: Boolean,
    private val context: Any?,
    private val target: Any?,
    private val argument: Any?,
    private val kind: Int,
) : Function0<Unit> {

    override fun invoke() {
        when (kind) {
            0 -> perform()
            else -> perform()
        }
    }

    fun perform() {
        when (kind) {
            0 -> {
                val viewModel = this.context as AccountViewModel
                if (!this.offline) {
                    // A stored last account is passed to switchAccount together with the current
                    // account id; with none stored, the current id is written as the last account
                    // instead.
                    val lastAccount = AppStorage.readLastAccount(viewModel.context)
                    if (lastAccount != null) {
                        AccountViewModel.switchAccount(viewModel, lastAccount, (viewModel.accountState.d() as DatabaseDetails).accountId)
                    } else {
                        AppStorage.writeLastAccount(viewModel.context, (viewModel.accountState.d() as DatabaseDetails).accountId)
                    }
                }
                val rawTarget = this.target as String
                val value = this.argument as String
                AccountViewModel.modeState
                // Trimming means, for example, " name " is saved as "name".
                val trimmedTarget = rawTarget.trim()
                try {
                    // The try only catches exceptions thrown while starting the coroutine; an
                    // exception thrown inside the saving coroutine does not reach this handler.
                    CoroutineScope(Dispatchers.Main).launch(block = SaveSettingsCoroutine(viewModel, trimmedTarget, value))
                } catch (e1: Exception) {
                    CoroutineScope(Dispatchers.Main).launch(block = ModifyUserFailureTask(viewModel, null) as suspend CoroutineScope.() -> Unit)
                    e1.printStackTrace()
                }
                return
            }
            else -> {
                // For any kind but 0, context must be a CoroutineScope and argument an
                // NavHostController. When the flag is set, target must be an Activity for the toast.
                if (!offline) {
                    (context as CoroutineScope).launch(block = SettingsTask(argument as androidx.navigation.NavHostController, null) as suspend CoroutineScope.() -> Unit)
                } else {
                    Toast.makeText((target as Activity), "Can't open while images are being generated", Toast.LENGTH_LONG).show()
                }
                return
            }
        }
    }
}
