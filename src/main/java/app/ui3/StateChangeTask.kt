/*
 * Zero-argument action that writes a fixed value into one shared state chosen by kind. Most kinds
 * write null, true or false, either directly or through ImageTracker helpers. Kind 11 writes a
 * list of keys, and kind 28 toggles the flag. Kinds above 28, and negative kinds, set the state to
 * true.
 */
package app.ui3

import androidx.compose.runtime.MutableState
import app.account.ImageCache
import kotlin.jvm.internal.Lambda
import m9.Coroutines

class StateChangeTask(
    val state: MutableState<Any?>,
    val kind: Int
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> state.value = null
            1 -> state.value = false
            2 -> ImageTracker.writeFlagL(state, true)
            3 -> ImageTracker.writeFlagO(state, false)
            4 -> ImageTracker.writeFlagL(state, true)
            5 -> state.value = false
            6 -> ImageTracker.writeFlagL(state, true)
            7 -> state.value = false
            8 -> ImageTracker.writeFlagL(state, true)
            9 -> state.value = true
            10 -> { supportedSizes; state.value = true }
            11 -> {
                // Kind 11 stores the keys of the loaded prompt-image map as a list, replacing
                // whatever type the state held.
                val modelNames = (ImageCache.instance.loadPromptImages() as Map<*, *>).keys.toList()
                supportedSizes
                state.value = modelNames
            }
            12 -> state.value = true
            13 -> state.value = false
            14 -> state.value = false
            15 -> state.value = false
            16 -> state.value = true
            17 -> state.value = false
            18 -> state.value = true
            19 -> state.value = true
            20 -> state.value = true
            21 -> state.value = false
            22 -> state.value = true
            23 -> state.value = false
            24 -> state.value = false
            25 -> state.value = false
            26 -> state.value = true
            27 -> state.value = false
            // Kind 28 negates the current flag, so two invocations restore the original value.
            28 -> state.value = !Coroutines.readFlag(state)
            else -> state.value = true
        }
    }
}
