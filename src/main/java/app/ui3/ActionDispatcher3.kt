/*
 * Turns each UiAction into its effect on the Compose-style states passed in at construction, so
 * the caller holds a single callback for the whole screen. GENERATE is the only branch that builds
 * a callback. It hands the current model, the keys of modelKeys and a model-access callback to
 * sectionRenderer, using ModelSelectAction for Flux models and ModelPickerLambda otherwise. RESET
 * restores the selection and generation settings to defaults, using parameters for the newly
 * chosen model. Every other matched action sets one flag or calls onCancel, and an action matching
 * no branch changes nothing.
 */
package app.ui3

import android.app.Activity
import app.account.AccountViewModel
import app.generation.AppStorage
import app.generation.DefaultSize
import app.generation2.GenerationClient
import app.imageeditor.ModelPickerLambda
import app.ui4.ModelData
import kotlin.jvm.internal.Ref
import o0.MutableState
import o0.*

class ActionDispatcher3(
    private val sectionRenderer: (ModelData, List<String>, (Boolean) -> Unit) -> Unit,
    private val onCancel: () -> Unit,
    private val selectedModel: MutableState<ModelData>,
    private val modelKeys: MutableState<Map<String, Any?>>,
    private val tier: Int,
    private val activity: Activity,
    private val viewModel: AccountViewModel,
    private val flavor: String,
    private val onSubscribe: () -> Unit,
    private val dialogState: MutableState<PendingFetchImageData?>,
    private val loadingState: MutableState<Boolean>,
    private val progressState: o0.f1_2,
    private val errorState: MutableState<Boolean>,
    private val pendingState: MutableState<Boolean>,
    private val fluxState: MutableState<Boolean>,
    private val shownState: MutableState<Boolean>,
    private val resetState: MutableState<Boolean>,
    private val readyState: MutableState<Boolean>,
    private val hiddenState: MutableState<Boolean>,
    private val modelMap: MutableState<Map<String, ModelData>>,
    private val stepsState: o0.f1_2,
    private val guidanceState: o0.e1_2,
    private val scaleState: o0.f1_2,
    private val strengthState: o0.e1_2,
    private val countState: o0.f1_2,
    private val resultState: MutableState<Pair<Int, Int>>,
    private val errorTextState: MutableState<String?>,
    private val pricingState: MutableState<List<String>>,
    private val promptState: MutableState<String?>,
    private val upgradeState: MutableState<Boolean>,
    private val dismissState: MutableState<Boolean>,
    private val confirmState: MutableState<Boolean>,
    private val warningState: MutableState<Boolean>
) : (UiAction) -> Unit {

    override fun invoke(action: UiAction) {
        if (action == UiAction.GENERATE) {
            // The Flux test compares sdType with one exact string, so any other sdType takes the
            // ModelPickerLambda path.
            val isFlux = ImageTracker.readState(selectedModel).sdType == "flux_dev"
            val renderer = sectionRenderer
            if (isFlux) {
                // Both maps are asserted non-null with !!, so a null downloadStates or
                // requestStates value throws here before anything is rendered.
                val downloads = GenerationClient.downloadStates.value!!.values
                val requests = GenerationClient.requestStates.value!!.values
                // Count the Flux generations that are still running
                val activeFlux = Ref.IntRef()
                // The count is finished before the callback is built, and ModelSelectAction reads
                // the IntRef only when it is invoked, so it sees the total: one Flux download plus
                // one Flux request gives 2. Entries whose modelData is null are skipped by the
                // safe call.
                for (download in downloads) {
                    val model = download.pendingFetchImageData.modelData
                    if (model?.sdType == "flux_dev") {
                        activeFlux.element++
                    }
                }
                for (request in requests) {
                    val model = request.modelData
                    if (model?.sdType == "flux_dev") {
                        activeFlux.element++
                    }
                }
                // ModelSelectAction gets the IntRef object itself rather than its current number,
                // together with tier, which it compares against 3 when one Flux generation is
                // already running.
                renderer(
                    selectedModel.value,
                    ImageTracker.readModelKeys(modelKeys).keys.toList(),
                    ModelSelectAction(
                        activeFlux,
                        tier,
                        activity,
                        viewModel,
                        flavor,
                        onSubscribe,
                        dialogState,
                        selectedModel,
                        loadingState,
                        progressState,
                        errorState
                    )
                )
            } else {
                renderer(
                    selectedModel.value,
                    ImageTracker.readModelKeys(modelKeys).keys.toList(),
                    ModelPickerLambda(
                        onSubscribe,
                        activity,
                        dialogState,
                        selectedModel,
                        loadingState,
                        progressState,
                        errorState,
                        2
                    ) as (Boolean) -> Unit
                )
            }
        } else if (action == UiAction.PICK_IMAGE) {
            onCancel()
        } else if (action == UiAction.PICK_STYLE) {
            pendingState.value = true
        } else {
            val isRemoveImage = action == UiAction.REMOVE_IMAGE
            if (isRemoveImage) {
                dialogState.value = null
            } else if (action == UiAction.PERMISSION) {
                fluxState.value = true
            } else if (action == UiAction.SHOW_MENU) {
                shownState.value = true
            } else if (action == UiAction.SUBSCRIPTIONS) {
                ImageTracker.writeSubscriptionsFlag(resetState, true)
            } else if (action == UiAction.VERSION) {
                readyState.value = true
            } else if (action == UiAction.IMAGE_LABEL) {
                hiddenState.value = false
            } else if (action == UiAction.RESET) {
                // The !! makes RESET throw if modelMap has no entry for this key, leaving every
                // state below unchanged.
                val defaultModel = ImageTracker.readModelMap(modelMap)["runware+100@1"]!!
                selectedModel.value = defaultModel
                modelKeys.value = emptyMap()
                dialogState.value = null
                ImageTracker.writeIntState(progressState, -1)
                // sdParams are read after selectedModel is replaced, so steps and guidance come
                // from the default model, not from the model that was selected before RESET.
                val sdParams = AppStorage.getSdParams(selectedModel.value.sdType)
                ImageTracker.writeSteps(stepsState, sdParams.denoisingSteps)
                ImageTracker.writeGuidance(guidanceState, sdParams.cfgScale)
                (scaleState as o0.x2_2).f(0)
                // Strength is a fixed 0.8 rather than a value from sdParams; scaleState receives
                // f(0) just before it and countState receives f(1) just after it.
                ImageTracker.writeStrength(strengthState, 0.8f)
                (countState as o0.x2_2).f(1)
                // A defaultSize that is not a Pair throws ClassCastException here, after the
                // fields above have already been reset.
                resultState.value = DefaultSize.defaultSize as Pair<Int, Int>
                errorTextState.value = null
                pricingState.value = emptyList()
                promptState.value = null
            } else {
                val isOtherOptions = action == UiAction.OTHER_OPTIONS
                if (isOtherOptions) {
                    // OTHER_OPTIONS and SHOW_FEATURED_EDITS both raise the same upgradeState flag.
                    ImageTracker.writeUpgradeFlag(upgradeState, true)
                } else if (action == UiAction.SHOW_MODELS) {
                    dismissState.value = true
                } else if (action == UiAction.SHOW_LORA_MODELS) {
                    confirmState.value = true
                } else if (action == UiAction.SHOW_FEATURED_EDITS) {
                    ImageTracker.writeUpgradeFlag(upgradeState, true)
                } else if (action == UiAction.TOGGLE_OPEN_GALLERY) {
                    // This only clears warningState; no branch here sets it back to true.
                    warningState.value = false
                }
            }
        }
    }
}
