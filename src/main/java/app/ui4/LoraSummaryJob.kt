/*
 * After 300 ms, appends each lora model's name and integer weight to a string state, separated by
 * commas.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import com.calbetix.elraria.ui.MainActivity
import app.account.LoadedGallery
import kotlinx.coroutines.delay
import m9.b_2

suspend fun LoraSummaryJob(animation: MutableState<LoadedGallery>, colorScheme: MutableState<String>) {
    delay(300L)
    // Keys and values are taken as separate lists and paired by index. Every key must map to
    // LoraModelData in MainActivity.preferences, or the !! and cast throw.
    val keys = b_2.N0(animation).loraModels!!.keys.toList()
    val values = animation.value.loraModels!!.values.toList()
    val size = animation.value.loraModels!!.keys.size
    for (index in 0 until size) {
        // Appends to the existing text without clearing it. Weights a:0.8 and b:1 with names A and
        // B add "A:0, B:1".
        colorScheme.value = colorScheme.value + "${(MainActivity.preferences[keys[index]]!! as LoraModelData).modelName}:${(values[index] as Number).toInt()}"
        if(index != keys.size - 1) {
            colorScheme.value = colorScheme.value + ", "
        }
    }
}
