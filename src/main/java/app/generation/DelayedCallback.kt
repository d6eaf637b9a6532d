/*
 * Waits 100 ms, then posts callback for target as IpCallback tagged 20.
 */
package app.generation

import kotlinx.coroutines.delay
import app.elraria.IpCallback

suspend fun delayedCallback(target: String, callback: (String) -> Unit) {
    delay(100L)
    AppStorage.postCallback(target, IpCallback(20, callback))
}
