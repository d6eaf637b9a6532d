/*
 * Applies one of two state updates, chosen by kind. Kind 0 stores the bitmap held in the flag
 * state into the cache map under the current key and clears loading. Any other kind resets the
 * flag, cache, key and loading states.
 */
package app.ui3

import android.graphics.Bitmap
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

class CacheUpdateAction(
    private val flagState: MutableState<Any?>,
    private val cacheState: MutableState<Any?>,
    private val keyState: MutableIntState,
    private val loadingState: MutableState<Boolean>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                // Proceeds only when readPreviewBitmap returns non-null and the map's first value
                // is null. An empty map also yields null here.
                if (ImageTracker.readPreviewBitmap(flagState) != null &&
                    (cacheState.value as Map<*, *>).values.firstOrNull() == null
                ) {
                    @Suppress("UNCHECKED_CAST")
                    val prefs = (cacheState.value as Map<Any?, Any?>).toMutableMap()
                    prefs[keyState.intValue] = flagState.value as Bitmap?
                    cacheState.value = prefs
                    loadingState.value = false
                }

            }

            else -> {
                // In this branch flagState must hold a Boolean. A null or another type throws at
                // the cast.
                if (flagState.value as Boolean) {
                    flagState.value = false
                }
                // When isSignedIn returns true, the cache is set to false and the key to -1.
                if (ImageTracker.isSignedIn(cacheState)) {
                    cacheState.value = false
                    keyState.intValue = -1
                }

                if (loadingState.value) {
                    loadingState.value = false
                }

            }

        }
    }
}
