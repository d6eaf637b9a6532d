/*
 * Handles the pick of a model or a LoRA model. The chosen one is put at the front of the matching
 * map in its state, and that map is mirrored into MainActivity. The reset, dialog, error and
 * loading states are cleared in every case.
 */
package app.ui3

import androidx.compose.runtime.MutableState
import com.calbetix.elraria.ui.MainActivity
import app.ui2.ComposeUtils
import app.ui4.LoraModelData
import app.ui4.ModelData

class UpdateSelectionLambda(
    private val mapState: MutableState<Map<Any?, Any?>>,
    private val selectedListState: MutableState<Any?>,
    private val cartMapState: MutableState<Map<Any?, Any?>>,
    private val resetState: MutableState<Any?>,
    private val dialogVisibleState: MutableState<Boolean>,
    private val errorState: MutableState<Any?>,
    private val loadingState: MutableState<Any?>
) : (ModelData?, LoraModelData?) -> Unit {
    override fun invoke(model: ModelData?, loraModel: LoraModelData?) {
        if (model != null) {
            // Putting the new pair first makes its key the first in the resulting map, since toMap
            // keeps insertion order.
            val entries = mutableListOf<Pair<Any?, Any?>>(Pair(model.modelID, model))
            entries.addAll(ImageTracker.getModels((mapState)).toList())
            mapState.value = entries.toMap()
            val list = ComposeUtils.listFromMap((mapState.value))
            selectedListState.value = list
            MainActivity.models = mapState.value
        } else if (loraModel != null) {
            val entries = mutableListOf<Pair<Any?, Any?>>(Pair(loraModel.modelID, loraModel))
            entries.addAll(ImageTracker.getLoraModels((cartMapState)).toList())
            cartMapState.value = entries.toMap()
            MainActivity.preferences = cartMapState.value
        }
        resetState.value = null
        dialogVisibleState.value = false
        errorState.value = null
        loadingState.value = null
    }
}
