/*
 * Restarts account data loading after a timeout and re-arms the retry timeout state that callers
 * watch.
 */
package app.ui3

import account.AccountViewModel
import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import app.account.AccountViewModel as AccountRepository
import app.generation.AppStorage
import kotlin.random.Random

internal class RetryTimeoutProcess(
    private val repository: AccountRepository,
    private val context: Context,
    private val viewModel: AccountViewModel,
    private val retryOffset: MutableState<Dp>,
    private val retryTimeout: MutableIntState,
    private val disappearingEnabled: MutableState<Boolean>,
    private val disappearingProgress: MutableIntState,
    private val retryMessage: MutableState<String>,
    private val isRetrying: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        // The offset is reset before the 300 ms pause, so the UI can react before the reload
        // starts.
        retryOffset.value = 0.dp

        delay(300)

        val username = AppStorage.readLastAccount(context)

        // The third argument is the inverse of modeLive. The `!!` throws if modeLive holds null.
        repository.fetchData(
            username,
            false,
            !viewModel.modeLive.value!!,
            "calling again after timeout",
            SplashCallback(viewModel, 1)
        )

        // The upper bound is exclusive, so the new timeout falls between 30000 and 59999 ms.
        val randomDelay = Random.nextInt(30000, 60000)
        retryTimeout.intValue = randomDelay

        disappearingEnabled.value = false
        disappearingProgress.intValue = 0
        retryMessage.value = ""

        // This flag is set last, after the timeout, progress and message have been reset, so
        // anything keyed on it sees the fresh values.
        isRetrying.value = true
    }
}
