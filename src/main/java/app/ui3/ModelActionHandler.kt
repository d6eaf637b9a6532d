/*
 * Applies a two-argument model event to shared o0.i1_2 map holders, reading them through
 * ImageTracker and writing back edited copies. With modelCategory 0 it deletes either a base model
 * or a LoRA model and clears that model's ModelImageStore entries. Any other category casts the
 * pair to a ModelAction and an id. In that case the holders play different roles; for example,
 * modelState holds the LoRA map.
 */
package app.ui3

import android.app.Activity
import android.widget.Toast
import app.settings.ModelImageStore
import app.ui4.LoraModelData
import app.ui4.ModelAction
import app.ui4.ModelData
import com.calbetix.elraria.ui.MainActivity

class ModelActionHandler(
    val context: Activity,
    val modelState: o0.i1_2<Any?>,
    val selectedModelState: o0.i1_2<Any?>,
    val loadingState: o0.i1_2<Any?>,
    val loraState: o0.i1_2<Any?>,
    val modelCategory: Int
) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        when(modelCategory){
            0 -> {
                // Only one kind is deleted per call: modelData wins when both are given, and two
                // nulls do nothing.
                val modelData = p1 as ModelData?
                val loraData = p2 as LoraModelData?

                if(modelData != null) {
                    val modelId = modelData.modelID
                    val isModelselected = ImageTracker.readSelectedModel(modelState).modelID == modelId
                    // fall back to the default model if the deleted one is selected
                    if(isModelselected){
                        // The !! throws if that key is absent from the map.
                        val defModel = ImageTracker.readModels(selectedModelState)["runware+100@1"]!!
                        modelState.value = defModel
                    }
                    val modelImagePref = ModelImageStore(context)
                    modelImagePref.removeBaseModelEntries(modelId)

                    // remove the model from the models map
                    val selectedModels = ImageTracker.readModels(selectedModelState).toMutableMap()
                    selectedModels.remove(modelId)
                    selectedModelState.value = selectedModels
                }else if(loraData != null){
                    val modelId = loraData.modelID
                    // drop the entry keyed by this model if present
                    if(modelId in ImageTracker.readSelectedLoras(loadingState)) {
                        val loadingModels = (loadingState.value as Map<*, *>).toMutableMap()
                        loadingModels.remove(modelId)
                        loadingState.value = loadingModels
                    }
                    val modelImagePref = ModelImageStore(context)
                    modelImagePref.removeLoraEntries(modelId)

                    // remove the model from the lora models map
                    val selectedModels = ImageTracker.readLoraModels(loraState).toMutableMap()
                    selectedModels.remove(modelId)
                    loraState.value = selectedModels
                }
            }
            else -> {
                // Both casts throw unless p1 is a ModelAction and p2 is a String.
                val action = p1 as ModelAction
                val modelID = p2 as String

                // Actions other than these three leave every holder unchanged.
                when(action){
                    ModelAction.EDIT_LORA_MODEL -> {
                        // Gets null if modelID is not a key of the LoRA map held in modelState.
                        selectedModelState.value = ImageTracker.readLoraModels(modelState)[modelID]
                        loadingState.value = true
                    }
                    ModelAction.ADD_MODEL -> {
                        loadingState.value = true
                    }
                    ModelAction.DELETE_LORA_MODEL -> {
                        // drop the entry keyed by this model if present
                        if(modelID in ImageTracker.readSelectedLoras(loraState)) {
                            val loadingModels = (loraState.value as Map<*, *>).toMutableMap()
                            loadingModels.remove(modelID)
                            loraState.value = loadingModels
                        }
                        val modelImagePref = ModelImageStore(context)
                        modelImagePref.removeLoraEntries(modelID)

                        // refresh models list
                        val models = ImageTracker.readLoraModels(modelState).toMutableMap()
                        models.remove(modelID)
                        MainActivity.preferences = models
                        modelState.value = models

                        Toast.makeText(context, "Lora model deleted", Toast.LENGTH_LONG).show()
                    }
                    else -> {}
                }
            }
        }
    }
}
