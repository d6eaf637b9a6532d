/*
 * Draws one of tiles 0..8 at random on each call, appends it to unshuffled, then waits 1 to 1.5
 * seconds. Once the pool is empty, it resets, runs ShuffleTask on the main thread and calls
 * onSend. Every path ends by animating unshuffledY.
 */
package app.ui3

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.generation.AppStorage
import app.animation.AnimationHelper
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun shuffle(onSend: () -> Unit, shuffleStarted: MutableState<Boolean>, unshuffled : MutableState<List<Int>>, shuffled : MutableState<List<Int>>, unshuffledY : MutableIntState) {
    if (!AppStorage.visibilityState.value!!) {
        AnimationHelper.animate(unshuffledY, 1)
        return
    }
    if (!shuffleStarted.value) {
        unshuffled.value = emptyList()
        shuffled.value = listOf(0, 1, 2, 3, 4, 5, 6, 7, 8)
        shuffleStarted.value = true
    }
    if (shuffled.value.isNotEmpty()) {
        val n = Random.nextInt(0, shuffled.value.size)
        val n2 = shuffled.value[n]
        unshuffled.value = unshuffled.value + n2
        val list = shuffled.value.toMutableList()
        // Removes by value, not by index; the values are distinct, so exactly one entry goes.
        list.remove(n2)
        shuffled.value = list.toList()
        delay(Random.nextLong(1000L, 1500L))
        AnimationHelper.animate(unshuffledY, 1)
        return
    }
    // Clearing the flag lets the next call refill the pool with 0..8.
    shuffleStarted.value = false
    delay(500L)
    withContext(Dispatchers.Main) { ShuffleTask.run(null) }
    onSend()
    AnimationHelper.animate(unshuffledY, 1)
}
