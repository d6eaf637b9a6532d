/*
 * Applies a reducer action to a pending generation request. SYNC copies the request's fields into
 * the form's shared Compose state, PICK and UPDATE forward the request key to callbacks from the
 * caller, and RESET restores only the prompt. SYNC sets the model before it checks the LoRAs and
 * before it reads the step and guidance defaults, because both of those read model.value after it
 * has been written.
 */
package app.ui3

import android.graphics.Bitmap
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.generation.AppStorage
import app.ui4.LoraModelData
import app.ui4.ModelData
import app.ui4.ReducerAction

/**
 * SYNC writes every state holder; RESET writes only prompt, and the two callbacks are called only
 * by PICK and UPDATE.
 */
class ActionReducer(
    private val onPick: (String) -> Unit,
    private val onUpdate: (String, PendingFetchImageData) -> Unit,
    private val prompt: MutableState<String>,
    private val negativePrompt: MutableState<String>,
    private val model: MutableState<ModelData>,
    private val extras: MutableState<Map<String, LoraModelData>>,
    private val lorasByKey: MutableState<Map<String, LoraModelData>>,
    private val modelsByKey: MutableState<Map<String, ModelData>>,
    private val size: MutableState<Pair<Int, Int>>,
    private val seed: MutableState<Long?>,
    private val tabIndex: MutableIntState,
    private val initImage: MutableState<Bitmap?>,
    private val maskImage: MutableState<Bitmap?>,
    private val steps: MutableIntState,
    private val guidance: MutableFloatState,
    private val clipSkip: MutableIntState,
    private val strength: MutableFloatState,
    private val imageCount: MutableIntState,
    private val extraImageId: MutableState<String?>,
    private val providerKey: MutableState<Any?>,
    private val taskType: MutableState<Any?>
) : Function2<ReducerAction, PendingFetchImageData, Unit> {
    override fun invoke(action: ReducerAction, data: PendingFetchImageData) {
        // The prompt is read once here and used by both SYNC and RESET.
        val prompt = data.promptEntry
        when (action) {
            ReducerAction.SYNC -> {
                this.prompt.value = prompt
                negativePrompt.value = data.negativePrompts
                // A null model leaves the current model in place.
                data.modelData?.let { model.value = it }
                val loras = data.addedLoraModels as Map<String, LoraModelData>?
                if (!loras.isNullOrEmpty()) {
                    this.extras.value = loras
                    // The key that xb.p_2.h4 returns for the selected keys must exist in
                    // lorasByKey, or the call throws.
                    val lora = lorasByKey.value[xb.p_2.h4(this.extras.value.keys)]!!
                    if (lora.sdType != model.value.sdType) {
                        // Switch to the default model of the LoRA's base type
                        val sdType = lorasByKey.value[xb.p_2.h4(this.extras.value.keys)]!!.sdType
                        model.value = when (sdType) {
                            "flux_dev" -> modelsByKey.value["runware+101@1"]!!
                            "sd15" -> modelsByKey.value["civitai+4384@128713"]!!
                            "sdxl" -> modelsByKey.value["civitai+101055@128078"]!!
                            "flux_schnell" -> modelsByKey.value["runware+100@1"]!!
                            else -> modelsByKey.value["runware+5@1"]!!
                        }
                    }
                } else {
                    this.extras.value = emptyMap()
                }
                val tab = data.imageEditType
                // Dimensions are applied only when imageEditType is -1; any other value keeps the
                // current size but is still written to tabIndex below.
                if (tab == -1) {
                    size.value = data.dimensions as Pair<Int, Int>
                }
                seed.value = data.seed
                tabIndex.intValue = tab
                initImage.value = data.initImage
                maskImage.value = data.inputImage
                // These defaults depend on the model chosen above, so a model switch caused by a
                // LoRA also changes the fallback steps and guidance.
                val defaultParams = AppStorage.getSdParams(
                    model.value.sdType
                )
                steps.intValue = data.denoisingSteps ?: defaultParams.denoisingSteps
                guidance.floatValue = data.cfgScale ?: defaultParams.cfgScale
                // A missing clip skip becomes 0 and a missing strength becomes 0.8, the same
                // fallbacks that GenerateRequestLauncher uses.
                clipSkip.intValue = data.clipSkip ?: 0
                strength.floatValue = data.strength ?: 0.8f
                imageCount.intValue = data.samples
                extraImageId.value = data.selectedImage2ImageStyle
                providerKey.value = data.inPaintingData
                taskType.value = data.outPaintingData
            }

            ReducerAction.PICK -> {
                // Only the key is forwarded here, and the rest of the request is ignored.
                onPick(data.key)
            }

            ReducerAction.UPDATE -> {
                onUpdate(data.key, data)
            }

            ReducerAction.RESET -> {
                this.prompt.value = prompt
            }

            else -> {
            }
        }
    }
}
