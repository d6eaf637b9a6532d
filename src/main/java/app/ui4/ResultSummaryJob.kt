/*
 * After 300 ms, appends each lora model of the pending fetch as name:weight to a string state,
 * separated by commas.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import com.calbetix.elraria.ui.MainActivity
import kotlinx.coroutines.delay
import app.ui3.PendingFetchImageData
import app.generation.loraModels

suspend fun ResultSummaryJob(data: PendingFetchImageData, animation: MutableState<String>) {
    delay(300L)
    // Keys and values are rebuilt as lists at each use and matched by index. Null loraModels or a
    // missing preference entry throws.
    data.loraModels!!.keys.toList().forEachIndexed { index, _ ->
        animation.value = animation.value + "${(MainActivity.preferences[data.loraModels!!.keys.toList()[index]]!! as LoraModelData).modelName}:${data.loraModels!!.values.toList()[index].toInt()}"
        // No separator follows the last entry, so two models give "A:1, B:2".
        if(index != data.loraModels!!.keys.toList().size - 1) {
            animation.value = animation.value + ", "
        }
    }
}
