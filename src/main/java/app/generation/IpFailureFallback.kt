/*
 * Logs the IOException message, waits 100 ms, then posts callback for target as an IpCallback
 * tagged 21.
 */
package app.generation

import android.util.Log
import java.io.IOException
import kotlinx.coroutines.delay
import app.elraria.IpCallback

suspend fun ipFailureFallback(cause: IOException, target: String, callback: (String) -> Unit) {
    Log.d("", "GetIP: failed ${cause.message}")
    delay(100L)
    AppStorage.postCallback(target, IpCallback(21, callback))
}
