/*
 * Sets the controller to 1, waits 300 ms, then calls the callback with false.
 */
package app.ui4

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.delay

suspend fun ClearAfter300ms(callback: (Boolean) -> Unit, controller: MutableIntState) { controller.intValue = 1; delay(300); callback(false) }
