/*
 * Captures the argument list for a Coroutines.TimedButton call so that render() can pass the same
 * values each time it runs inside composition.
 */
package app.ui3

import androidx.compose.runtime.Composable

internal class ParamsForwarder(
    private val key: Any?,
    private val label: String,
    private val enabled: Boolean,
    private val duration: Long,
    private val delay: Long,
    private val width: Int?,
    private val color: Int,
    private val timeout: Long,
    private val flagD: Boolean,
    private val flagE: Boolean,
    private val flagF: Boolean,
    private val flagG: Boolean,
    private val scale: Float,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val changed1: Int,
    private val defaults: Int
) {
    @Composable
    fun render() {
        // The arguments go through in constructor order, from key through onClick.
        app.support.Coroutines.TimedButton(key, label, enabled, duration, delay, width, color, timeout, flagD, flagE, flagF, flagG, scale, onClick)
    }
}
