/*
 * Applies an image action from a gallery entry to Compose state that other screens share. Each
 * branch only writes the state holders given at construction, so observers of those holders
 * recompose. Actions that take an image store the bitmap as the init image and switch the tab
 * index, and most of them also raise a mode flag. REUSE_SETTINGS restores model, seed, LoRAs,
 * prompt, size and style in an order where later steps read the model set by earlier ones.
 */
package app.ui3

import android.app.Activity
import android.graphics.Bitmap
import android.text.TextUtils
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.account.LoadedGallery as ImageEditInfo
import app.ui4.LoraModelData
import app.ui4.ModelData

/**
 * The copy and reuse actions dereference info with !!, so a null info throws there; the image
 * actions accept a null bitmap and store it as it is.
 */
class ActionHandler(
    private val activity: Activity,
    private val promptState: MutableState<String>,
    private val styleState: MutableState<String?>,
    private val seedState: MutableState<Long?>,
    private val detailsVisibleState: MutableState<Boolean>,
    private val tabState: MutableIntState,
    private val initImageState: MutableState<Bitmap?>,
    private val useImageState: MutableState<Boolean>,
    private val inpaintState: MutableState<Boolean>,
    private val refineState: MutableState<Boolean>,
    private val modelsState: MutableState<Map<String, ModelData>>,
    private val modelState: MutableState<ModelData>,
    private val extrasState: MutableState<Map<String, LoraModelData>>,
    private val itemsState: MutableState<Map<String, LoraModelData>>,
    private val sizeState: MutableState<Pair<Int, Int>>
) : Function3<ImageAction, ImageEditInfo?, Bitmap?, Unit> {
    override fun invoke(action: ImageAction, info: ImageEditInfo?, bitmap: Bitmap?) {
        when (action) {
            ImageAction.COPY_PROMPT -> {
                promptState.value = info!!.prompt
            }

            ImageAction.COPY_STYLE -> {
                // A null style throws here, so the toast appears only after the copy has
                // succeeded.
                styleState.value = info!!.style!!
                Toast.makeText(activity, "Style copied to 'Generate' tab", Toast.LENGTH_LONG).show()
            }

            ImageAction.COPY_SEED -> {
                val seed = info!!.seed
                // A seed that is not a valid Long, such as "" or "abc", becomes null instead of
                // failing.
                seedState.value = seed.toLongOrNull()
            }

            ImageAction.SHOW_DETAILS -> {
                detailsVisibleState.value = true
            }

            ImageAction.USE_AS_INIT_IMAGE -> {
                // Unlike the image branches below, this one raises no mode flag.
                tabState.intValue = 0
                initImageState.value = bitmap
            }

            ImageAction.IMAGE_TO_IMAGE -> {
                initImageState.value = bitmap
                tabState.intValue = 2
                useImageState.value = true
            }

            ImageAction.INPAINT -> {
                initImageState.value = bitmap
                tabState.intValue = 3
                inpaintState.value = true
            }

            ImageAction.REFINE -> {
                initImageState.value = bitmap
                tabState.intValue = 9
                refineState.value = true
            }

            ImageAction.REUSE_SETTINGS -> {
                val edit = info!!
                val modelKey = edit.modelId
                // The model, seed and LoRA checks run only for a known key other than "-1"; any
                // other key leaves those values as they are.
                if (modelKey != "-1" && modelsState.value.containsKey(modelKey)) {
                    modelState.value = modelsState.value[modelKey]!!
                    val seed = edit.seed
                    // Only a seed that is all digits and not empty is kept: "12345" gives 12345L,
                    // while "" or "-5" gives null.
                    seedState.value =
                        if (TextUtils.isDigitsOnly(seed) && seed.isNotEmpty()) seed.toLong() else null
                    if (extrasState.value.isNotEmpty()) {
                        // The first element of xb.p_2.B4 over the selected keys must exist in
                        // itemsState, or the call throws.
                        val lora = itemsState.value[xb.p_2.B4(extrasState.value.keys)[0]]!!
                        val selectedModel = modelsState.value[modelKey]!!
                        // Selected LoRAs must match the base type of the reused model
                        if (lora.sdType != selectedModel.sdType) {
                            extrasState.value = emptyMap()
                        }
                    }
                }
                // This fixed key is applied even when the known-key check above was skipped, and
                // it throws if modelsState lacks the key.
                if (modelKey == "runware+5@1") {
                    modelState.value = modelsState.value["runware+5@1"]!!
                }
                // A non-empty LoRA set from the entry replaces the selection; a null or empty set
                // leaves the current selection in place.
                val loras = edit.loraModels as Map<String, LoraModelData>?
                if (!loras.isNullOrEmpty()) {
                    extrasState.value = loras
                    val currentSdType = modelState.value.sdType
                    // If the model now has a different base type from the LoRA looked up from
                    // these keys, a default model for the LoRA's type replaces it, so both end up
                    // on one type.
                    if (currentSdType != itemsState.value[xb.p_2.B4(loras.keys)[0]]!!.sdType) {
                        val models = modelsState.value
                        val lora = itemsState.value[xb.p_2.B4(loras.keys)[0]]!!
                        // Pick a model key for the LoRA's base type
                        val modelKeyForType = when (lora.sdType) {
                            "sd3" -> "runware+5@1"
                            "sd15" -> "civitai+4384@128713"
                            "sdxl" -> "civitai+101055@128078"
                            "flux_schnell" -> "runware+100@1"
                            else -> "runware+101@1"
                        }
                        modelState.value = models[modelKeyForType]!!
                    }
                }
                promptState.value = edit.prompt
                // Size comes from the width and height of what xb.p_2.h4 returns for the
                // thumbnails, which the cast requires to be bitmaps.
                val images = edit.thumbnails as Map<String, Bitmap>
                sizeState.value = Pair(
                    xb.p_2.h4(images.values).width,
                    xb.p_2.h4(images.values).height
                )
                // Unlike COPY_STYLE, this branch accepts and writes a null style.
                styleState.value = edit.style
            }

            else -> {
            }
        }
    }
}
