package app.imageeditor

import androidx.compose.runtime.MutableState
import app.ui4.ModelData

/**
 * The R8 lambda ModelPickerContent remembers as the base-model sheet's onSelect (kind 6, the only
 * kind any caller builds), called with (model, allowed): a model the plan reaches becomes the
 * selected one and the sheet closes; any other is refused through onModelSelected(false), which
 * shows the subscription message, and the selection stays. Kind 6 reads no other capture.
 */
class LoadingScreen(
    private val onModelSelected: (Boolean) -> Unit,
    private val selectedModel: MutableState<ModelData>,
    modelList: MutableState<List<ModelData>>,
    private val showDialog: MutableState<Boolean>,
    dialogState: MutableState<Boolean>,
    kind: Int
) : (Any?, Any?) -> Unit {
    override fun invoke(model: Any?, allowed: Any?) {
        if (allowed as Boolean) {
            selectedModel.value = model as ModelData
            showDialog.value = false
        } else {
            onModelSelected(false)
        }
    }
}
