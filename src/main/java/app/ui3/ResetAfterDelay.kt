package app.ui3

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * The flag is never cleared here; only the content resets, to Idle(0), 300 ms later.
 */
class ResetAfterDelay(
    private val flagState: MutableState<Boolean>,
    private val contentState: MutableState<LoadingState>,
) {
    // Activa el indicador, espera y restablece el estado del contenido
    suspend fun run() {
        // 1. Activa el indicador
        flagState.value = true

        // 2. Espera 300 ms
        delay(300)

        // 3. Restablece el contenido
        contentState.value = LoadingState.Idle(0)
    }
}
