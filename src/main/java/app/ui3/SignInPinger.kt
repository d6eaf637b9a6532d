package app.ui3

import android.util.Log
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.animation.AnimationHelper
import kotlinx.coroutines.delay
import app.generation2.GenerationClient as SignInClient
import app.generation2.SocketListener
import concurrency.SocketConnector

class SignInPinger(
    private val owner: MutableIntState,
    private val statusState: MutableState<SignInClient>,
    ) {
    suspend fun run() {
        // A ping is sent only when connected. The 10 s pong check below always runs.
        val retryConfigured = SignInClient.isConnected.value == true

        if (retryConfigured) {
            delay(20000)

            SignInClient.isAuthenticated.value = true
            val signInData = SignInClient.pingMessage

            SignInClient.sendTask(LinkedHashMap<String, Any?>(signInData))

            Log.d("", "SignInProcess: ping...")
        }
        // If the flag is still set after 10 s (no pong cleared it), a reconnect is triggered, even when no ping
        // was sent this run.
        delay(10000)

        if (SignInClient.isAuthenticated.value == true) {
            Log.d("", "SignInProcess: no pong received in 10 seconds. reconnecting...")
            SocketConnector.reconnect(SocketListener.connectionSessionUUID)
        }
        AnimationHelper.animate(owner, 1)
    }
}
