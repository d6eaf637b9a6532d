package app.ui3

import android.util.Log
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import animation.AnimationHelper
import kotlinx.coroutines.delay
import signin.SignInClient
import signin.SignInProcess

class SignInPinger(
    private val owner: MutableIntState,
    private val statusState: MutableState<SignInClient>,
    ) {
    suspend fun run() {
        // A ping is sent only when connected. The 10 s pong check below always runs.
        val retryConfigured = SignInClient.isConnected.value == true

        if (retryConfigured) {
            delay(20000)

            SignInClient.awaitingPong.value = true
            val signInData = SignInClient.pingMessage

            SignInStates.readClient(statusState)
                .send(signInData)

            Log.d("", "SignInProcess: ping...")
        }
        // If awaitingPong is still true after 10 s, a reconnect is triggered, even when no ping
        // was sent this run.
        delay(10000)

        if (SignInClient.awaitingPong.value == true) {
            Log.d("", "SignInProcess: no pong received in 10 seconds. reconnecting...")
            sc.c0_2.R(SignInProcess.connection)
        }
        AnimationHelper.advance(owner, 1)
    }
}
