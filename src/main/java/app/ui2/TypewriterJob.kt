/*
 * Appends the greeting to the existing output, one character every 100 ms. The 29 characters take
 * about 2.9 seconds, and cancelling the job leaves a partial line.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class TypewriterJob(
    private val output: MutableState<String>,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val text = "What do you want to do today?"
        for (c in text) {
            delay(100)
            output.value += c
        }
    }
}
