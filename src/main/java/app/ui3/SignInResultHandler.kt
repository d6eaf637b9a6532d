/*
 * Turns each GenerationProcess result into a background job. Every call launches a GenerateTask on
 * the IO dispatcher, passing it the result together with all the captured state holders, callbacks
 * and helpers. It returns the Job so the caller can wait on it or cancel it. The handler keeps no
 * state of its own between calls.
 */
package app.ui3

import android.app.Activity
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.account.AccountViewModel
import ads.AdController
import ads.AdHost
import app.generation.GenerationProcess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SignInResultHandler(
    val viewModel: AccountViewModel,
    val hasDetails: Boolean,
    val showDetails: Boolean,
    val wasDetailsShown: Boolean,
    val isDetailsShown: String,
    val scope: CoroutineScope,
    val onSignedIn: Function1<Any?, Unit>,
    val onResult: Function1<Any?, Unit>,
    val resultState: MutableState<Any?>,
    val signedInState: MutableState<Any?>,
    val errorState: MutableState<Any?>,
    val signInHelper: AdController,
    val messageState: MutableState<Any?>,
    val userState: MutableState<Any?>,
    val progress: MutableIntState,
    val activity: Activity,
    val signInConfig: AdHost,
    val emailState: MutableState<Any?>,
    val nameState: MutableState<Any?>,
    val photoState: MutableState<Any?>,
    val idState: MutableState<Any?>,
    val attempts: MutableIntState,
    val dialogState: MutableState<Any?>,
    val doneState: MutableState<Any?>
) : Function1<GenerationProcess, Job> {
    override fun invoke(result: GenerationProcess): Job {
        // A fresh CoroutineScope is created on every call, so the job has no parent: cancelling
        // the scope field or any lifecycle does not cancel it. The result is inserted after
        // onSignedIn, and the trailing null fills GenerateTask's last parameter.
        return CoroutineScope(Dispatchers.IO).launch(
            block = GenerateTask(
                viewModel, hasDetails, showDetails, wasDetailsShown, isDetailsShown, scope, onSignedIn, result,
                onResult, resultState, signedInState, errorState, signInHelper, messageState, userState, progress,
                activity, signInConfig, emailState, nameState, photoState, idState, attempts, dialogState, doneState, null
            ) as suspend CoroutineScope.() -> Unit
        )
    }
}
