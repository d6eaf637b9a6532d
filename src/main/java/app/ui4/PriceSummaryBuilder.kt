/*
 * After 1.5 s, appends "name:value" for each lora model to summaryText, separated by ", ". For
 * example, two entries give "A:1, B:2".
 */
package app.ui4

import androidx.compose.runtime.MutableState
import app.account.LoadedGallery
import com.calbetix.elraria.ui.MainActivity
import kotlinx.coroutines.delay

suspend fun priceSummaryBuilder(
    model: LoadedGallery,
    summaryText: MutableState<String>
) {
    delay(1500)

    val modelKeys = model.loraModels.keys.toList()
    val modelValues = model.loraModels.values.toList()

    for (i in 0 until model.loraModels.keys.size) {
        // The name comes from MainActivity.preferences, and a missing key throws there.
        summaryText.value += (MainActivity.preferences[modelKeys[i]]!! as LoraModelData)
            .modelName + ":" + (modelValues[i] as Number).toInt()

        if (i != modelKeys.size - 1) {
            summaryText.value += ", "
        }
    }
}
