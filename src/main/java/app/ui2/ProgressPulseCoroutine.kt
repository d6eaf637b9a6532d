/*
 * Steps a progress state through three values half a second apart, then clears a flag.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import app.generation.AppStorage

/**
 * The order is 0, then applyPercent with 100, then with 50; listS goes false after 1.5 s.
 */
suspend fun progressPulseCoroutine(finalProgress: Int, phaseState: MutableState<Int>,
                         listS: MutableState<Boolean>) {
    phaseState.value = 0; delay(500)
    phaseState.value = AppStorage.applyPercent(finalProgress, 100); delay(500)
    phaseState.value = AppStorage.applyPercent(finalProgress, 50); delay(500)
    listS.value = false
}
