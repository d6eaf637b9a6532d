/*
 * Bundles small state updates into a no-argument callback, choosing one by the variant fixed at
 * construction. Each branch reads or writes the primary and secondary MutableState holders, mostly
 * resetting flags, moving list items or filling a value. The casts inside a branch fix what type
 * those holders must carry for that variant.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.generation.GenerationFailedNotifier
import app.account.LoadedGallery
import app.ui4.ToastMessage
import app.ui3.supportedSizes
import kotlin.random.Random

class StateActions(
    private val primary: MutableState<Any?>,
    private val secondary: MutableState<Any?>,
    private val variant: Int
) : () -> Unit {
    override operator fun invoke() { perform(this.variant) }

    private fun perform(variant: Int) {
        val other = this.secondary
        val state = this.primary
        when (variant) {
            0 -> {
                // Move the last item of the first list over to the second list
                val remaining = (state.value as Collection<*>).toMutableList()
                val moved = (other.value as Collection<*>).toMutableList()
                // Reads the last element, so an empty first list throws here. The remove below
                // drops the first equal element, so with duplicates an earlier copy is the one
                // taken out.
                val modelConfig = (state.value as List<*>)[(state.value as List<*>).size - 1]
                moved.add(modelConfig)
                remaining.remove(modelConfig)
                other.value = moved
                state.value = remaining
            }

            1 -> {
                state.value = false
                other.value = false
            }
            2 -> {
                state.value = ToastMessage("Successfully reported the image!. Thank you for keeping ElraRia safe.", 0)
                other.value = true
            }
            3 -> {
                state.value = true
                other.value = false
            }
            4 -> {
                state.value = "Loading..."
                other.value = false
            }
            5 -> {
                state.value = false
                other.value = false
            }
            6 -> {
                state.value = null as? String
                other.value = null as? String
            }
            // The secondary holder must contain a GenerationFailedNotifier or the cast throws;
            // every notification of its manager is then cancelled.
            7 -> {
                state.value = false
                (other.value as GenerationFailedNotifier).
                    notificationManager.
                    cancelAll()
            }
            8 -> {
                // An existing seed in the primary holder is copied over; when it is null, a random
                // ten-digit value from 1000000000 up to but excluding 9999999999 is drawn.
                val seed = state.value as Long?
                other.value = seed ?: Random.
                    nextLong(1000000000L, 9999999999L)
            }
            9 -> {
                val sizes =
                    supportedSizes
                state.value = false
                other.value = emptyList<Any>()
            }
            10 -> {
                state.value = false
                other.value = false
            }
            11 -> {
                state.value = true
                other.value = true
            }
            else -> {
                // Toggle the current gallery's name in the list
                val names = state.value as List<*>
                // Removing rebuilds the list without every copy of the name, e.g. [a, b] with b
                // gives [a]; adding appends, e.g. with c gives [a, b, c]. Either way a new list is
                // assigned.
                if (names.contains((other.value as LoadedGallery).name)) {
                    val kept = ArrayList<String>()
                    for (name in state.value as Iterable<String>) {
                        if (name != (other.value as LoadedGallery).name) kept.add(name)
                    }
                    state.value = kept
                } else {
                    state.value = (state.value as Collection<String>) +
                        (other.value as LoadedGallery).name
                }
            }
        }
    }

}
