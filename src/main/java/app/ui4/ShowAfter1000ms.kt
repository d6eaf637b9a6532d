/*
 * Sets the flag true at once and clears it one second later.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun ShowAfter1000ms(flag: MutableState<Boolean>) { flag.value = true; delay(1000L); flag.value = false }
