/*
 * Resets wasShown and isReady, sets step, starts caching after 1 s and sets isReady 1.5 s later.
 */
package app.ui3

import androidx.compose.runtime.MutableState
import data.AppRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class StartupDelayJob(
    private val wasShown: MutableState<Boolean>,
    private val isReady: MutableState<Boolean>,
    private val step: MutableState<Boolean>,
    private val repository: AppRepository,
) {
    suspend fun run() {
        wasShown.value = false
        isReady.value = false
        step.value = true

        delay(1000)
        // Runs in its own IO scope: isReady does not wait for caching, and cancelling run does not
        // stop it.
        CoroutineScope(Dispatchers.IO).launch { repository.cache() }

        delay(1500)
        isReady.value = true
    }
}
