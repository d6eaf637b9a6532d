package app.generation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

// Starts the job selected by index on the main dispatcher
class Launcher(private val owner: GenerationProcess, private val argument: String, private val index: Int) : Lambda<Unit>(0), Function0<Unit> {
    /**
     * Indexes 0 to 5 pick a job, and any other value, including a negative one, runs logCoroutine.
     */
    override fun invoke() {
        when (index) {
            0 -> {
                // Each branch builds a fresh scope, so nothing here cancels the job once it
                // starts.
                CoroutineScope(Dispatchers.Main).launch {
                    submitPromptJob(owner, argument)
                }
            }
            1 -> {
                CoroutineScope(Dispatchers.Main).launch {
                    uploadFailedJob(owner, argument)
                }
            }
            2 -> {
                CoroutineScope(Dispatchers.Main).launch {
                    uploadFailedRetryJob(owner, argument)
                }
            }
            3 -> {
                CoroutineScope(Dispatchers.Main).launch {
                    uploadFailedLogJob(owner, argument)
                }
            }
            4 -> {
                CoroutineScope(Dispatchers.Main).launch {
                    uploadFailedNotifyJob(owner, argument)
                }
            }
            5 -> {
                CoroutineScope(Dispatchers.Main).launch {
                    uploadJob(owner, argument)
                }
            }
            else -> {
                CoroutineScope(Dispatchers.Main).launch {
                    logCoroutine(owner, argument)
                }
            }
        }
    }
}
