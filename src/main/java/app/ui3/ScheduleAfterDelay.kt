/*
 * Waits fifteen seconds, then runs ClearPrimaryFlagJob with the view model on the main thread.
 */
package app.ui3

import account.AccountViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ScheduleAfterDelay(
    private val repository: AccountViewModel
) {
    suspend fun run() {
        delay(15000)
        // A new scope means the launched job is not cancelled along with the caller.
        CoroutineScope(Dispatchers.Main).launch {
            ClearPrimaryFlagJob(repository, null).invoke(this, null)
        }
    }
}
