/*
 * Waits 300 ms, then sets the flag true, and nothing clears it afterward.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun ShowAfter300ms(flag: MutableState<Boolean>) { delay(300); flag.value = true }
