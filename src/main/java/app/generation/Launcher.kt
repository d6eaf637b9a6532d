/*
 * When invoked, picks one of seven coroutine jobs by index and launches it on a fresh
 * main-dispatcher scope. Each job is built from the same owner and argument with a null third
 * argument. It is then cast to a suspend CoroutineScope receiver, so it can run as the launch
 * block. Indices 0 through 5 select specific jobs, and every other value runs LogCoroutine.
 */
package app.generation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda

// Starts the job selected by index on the main dispatcher
class Launcher(private val owner: GenerationProcess, private val argument: String, private val index: Int) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        when (index) {
            0 -> {
                // Each branch creates a new scope that nothing keeps a reference to. The job runs
                // after invoke returns, and this class gives no way to cancel it.
                CoroutineScope(Dispatchers.Main).launch {
                    (SubmitPromptJob(owner, argument, null) as suspend CoroutineScope.() -> Unit)(this)
                }
            }
            1 -> {
                CoroutineScope(Dispatchers.Main).launch {
                    (UploadFailedJob(owner, argument, null) as suspend CoroutineScope.() -> Unit)(this)
                }
            }
            2 -> {
                CoroutineScope(Dispatchers.Main).launch {
                    (UploadFailedRetryJob(owner, argument, null) as suspend CoroutineScope.() -> Unit)(this)
                }
            }
            3 -> {
                CoroutineScope(Dispatchers.Main).launch {
                    (UploadFailedLogJob(owner, argument, null) as suspend CoroutineScope.() -> Unit)(this)
                }
            }
            4 -> {
                CoroutineScope(Dispatchers.Main).launch {
                    (UploadFailedNotifyJob(owner, argument, null) as suspend CoroutineScope.() -> Unit)(this)
                }
            }
            5 -> {
                CoroutineScope(Dispatchers.Main).launch {
                    (UploadJob(owner, argument, null) as suspend CoroutineScope.() -> Unit)(this)
                }
            }
            else -> {
                // Reached for any index outside 0..5, including negative values.
                CoroutineScope(Dispatchers.Main).launch {
                    (LogCoroutine(owner, argument, null) as suspend CoroutineScope.() -> Unit)(this)
                }
            }
        }
    }
}
