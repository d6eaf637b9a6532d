/*
 * Waits 100 ms, then sets the flag true and leaves it set.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun ShowAfter100ms(flag: MutableState<Boolean>) { delay(100); flag.value = true }
