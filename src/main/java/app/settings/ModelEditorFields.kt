package app.settings

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.compose.EditOption
import app.theme.AppColors
import app.ui4.LoraModelData
import app.ui4.ModelData

/** The model editor's name field. */
@Composable
fun ModelNameField(context: Context, nameState: MutableState<String>) {
    app.components.EditorTextField(nameState, EditOption.MODEL_NAME_PLACEHOLDER, singleLine = true)
}

/** One choice per model type ("base" or "lora"); the chosen one is drawn in the accent colour. */
@Composable
fun ModelTypeDropdown(modelTypes: List<String>, modelTypeState: MutableState<String>, showGuideState: MutableState<Boolean>) {
    Choices(modelTypes, modelTypeState)
}

/** One choice per base model family (the models' sdType). */
@Composable
fun BaseModelDropdown(baseModelState: MutableState<String>, showGuideState: MutableState<Boolean>, baseModels: List<String>) {
    Choices(baseModels, baseModelState)
}

@Composable
private fun Choices(options: List<String>, state: MutableState<String>) {
    Row {
        options.forEach { option ->
            TextButton({ state.value = option }) {
                Text(option, color = if (state.value == option) AppColors.Accent else AppColors.Primary)
            }
        }
    }
}

/**
 * "Save model": [onSaveComplete] first gets the edited model (base, lora) to drop, then the entry is
 * written through ModelImageStore (customLoraModels or customBaseModels) and the saved model goes
 * to [onSave] (base, lora).
 */
class SaveModelAction(
    val modelVersion: LoraModelData?,
    val model: ModelData?,
    val onSave: (Any?, Any?) -> Unit,
    val thumbnail: Bitmap?,
    val onSaveComplete: (Any?, Any?) -> Unit,
    val extras: Map<String, Any>,
    val context: Context,
    val metadata: Map<String, Any>,
    val savingState: MutableState<Boolean>,
    val nameState: MutableState<String>,
    val baseModelState: MutableState<String>,
    val triggerWordsState: MutableState<String>,
    val airIdState: MutableState<String>,
    val modelTypeState: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        savingState.value = true
        val store = ModelImageStore(context)
        onSaveComplete(model, modelVersion)
        if (modelTypeState.value == "lora") {
            onSave(null, store.saveLoraEntry(airIdState.value, nameState.value, baseModelState.value, triggerWordsState.value, thumbnail))
        } else {
            onSave(store.saveGeneratedImage(airIdState.value, nameState.value, baseModelState.value, thumbnail, false), null)
        }
        savingState.value = false
    }
}
