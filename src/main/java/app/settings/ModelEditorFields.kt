package app.settings

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.compose.EditOption
import app.ui4.LoraModelData
import app.ui4.ModelData

/** The model editor's name field. */
@Composable
fun ModelNameField(context: Context, nameState: MutableState<String>) {
    app.components.EditorTextField(nameState, EditOption.MODEL_NAME_PLACEHOLDER, singleLine = true)
}

/** The type choices ("base" or "lora"): the first commit's SettingsContent2 section 0. */
@Composable
fun ModelTypeDropdown(modelTypes: List<String>, modelTypeState: MutableState<String>, showGuideState: MutableState<Boolean>) =
    SettingsContent2(modelTypes, modelTypeState, showGuideState)(currentComposer, 0)

/** The base-model choices (the families other than sd15, which section 1 always adds): the first commit's SettingsContent2 section 1. */
@Composable
fun BaseModelDropdown(baseModelState: MutableState<String>, showGuideState: MutableState<Boolean>, baseModels: List<String>) =
    SettingsContent2(1, baseModelState, showGuideState, baseModels - "sd15")(currentComposer, 0)

/**
 * "Save model": [onSaveComplete] first gets the edited model (base, lora) to drop, then the entry is
 * written through ModelImageStore (customLoraModels or customBaseModels), its AIR ID in the app's
 * '+' form (tasks turn it back into ':'), and the saved model goes to [onSave] (base, lora).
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
        val modelId = airIdState.value.replace(":", "+")
        if (modelTypeState.value == "lora") {
            onSave(null, store.saveLoraEntry(modelId, nameState.value, baseModelState.value, triggerWordsState.value, thumbnail))
        } else {
            onSave(store.saveGeneratedImage(modelId, nameState.value, baseModelState.value, thumbnail, false), null)
        }
        savingState.value = false
    }
}
