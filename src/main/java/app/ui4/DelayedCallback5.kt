/*
 * Waits 300 milliseconds in the calling coroutine, then invokes onTimeout once.
 */
package app.ui4

import kotlinx.coroutines.delay

internal class DelayedCallback5(private val onTimeout: () -> Unit) {
    suspend fun run() {
        delay(300)
        onTimeout()
    }
}
