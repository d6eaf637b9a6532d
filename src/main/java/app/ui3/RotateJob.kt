/*
 * After one second, turns the angle state forward by 45 degrees, once per run.
 */
package app.ui3

import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.delay

class RotateJob(private val view: MutableFloatState) {
    suspend fun run() {
        delay(1000L)
        val degree = 45.0f
        view.floatValue = view.floatValue + degree
    }
}
