/*
 * Restores or saves the image-generation form held in many Compose states, depending on which
 * public constructor built the handler. The state-holder constructor sets mode 0, where invoke
 * takes a GenerationSnapshot and writes its LoRA choices, base model, aspect ratio, prompt, seed
 * and numeric settings back into the states. The store-and-activity constructor sets mode 1 and
 * reuses the last two slots for a SnapshotStore and an Activity. In that mode invoke takes a
 * completion callback and launches SaveSnapshotTask with the same states. The types of
 * sessionState and activityRef therefore change with mode, and each cast in invoke depends on the
 * matching constructor.
 */
package app.ui3

import android.app.Activity
import android.graphics.BitmapFactory
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.generation.GenerationSnapshot
import app.generation.SnapshotStore
import app.ui4.LoraModelData
import app.ui4.ModelData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.LinkedHashMap

// Mode 0 restores a generation snapshot into the form state; mode 1 launches SaveSnapshotTask.
internal class SnapshotSyncHandler private constructor(
    private val mode: Int,
    private val generationSnapshots: MutableState<Map<String, ModelData>>,
    private val selectedModel: MutableState<ModelData?>,
    private val selectedDetails: MutableState<Any?>,
    private val selectedKeys: MutableState<Map<String, LoraModelData>>,
    private val pendingSnapshots: MutableState<Map<String, Any?>>,
    private val promptState: MutableState<String?>,
    private val cachedFlag: MutableState<Boolean?>,
    private val seedState: MutableState<Long?>,
    private val progressState: MutableFloatState,
    private val stepsState: MutableIntState,
    private val cfgState: MutableIntState,
    private val samplerState: MutableFloatState,
    private val stepsFieldState: MutableIntState,
    private val nameState: MutableState<String>,
    private val sessionState: Any?,
    private val activityRef: Any?
) : (Any?) -> Any? {
    /**
     * In the restore form, sessionState and activityRef are MutableStates that receive the
     * snapshot's style and its decoded init image.
     */
    constructor(
        generationSnapshots: MutableState<Map<String, ModelData>>,
        selectedModel: MutableState<ModelData?>,
        selectedDetails: MutableState<Any?>,
        selectedKeys: MutableState<Map<String, LoraModelData>>,
        pendingSnapshots: MutableState<Map<String, Any?>>,
        promptState: MutableState<String?>,
        cachedFlag: MutableState<Boolean?>,
        seedState: MutableState<Long?>,
        progressState: MutableFloatState,
        stepsState: MutableIntState,
        cfgState: MutableIntState,
        samplerState: MutableFloatState,
        stepsFieldState: MutableIntState,
        nameState: MutableState<String>,
        sessionState: MutableState<Any?>,
        activityRef: MutableState<Any?>
    ) : this(
        0,
        generationSnapshots,
        selectedModel,
        selectedDetails,
        selectedKeys,
        pendingSnapshots,
        promptState,
        cachedFlag,
        seedState,
        progressState,
        stepsState,
        cfgState,
        samplerState,
        stepsFieldState,
        nameState,
        sessionState,
        activityRef
    )

    /**
     * In the save form, the store and activity fill the sessionState and activityRef slots, and
     * the else branch of invoke casts them back.
     */
    constructor(
        snapshotStore: SnapshotStore,
        activity: Activity,
        generationSnapshots: MutableState<Map<String, ModelData>>,
        selectedModel: MutableState<ModelData?>,
        selectedDetails: MutableState<Any?>,
        selectedKeys: MutableState<Map<String, LoraModelData>>,
        pendingSnapshots: MutableState<Map<String, Any?>>,
        promptState: MutableState<String?>,
        cachedFlag: MutableState<Boolean?>,
        seedState: MutableState<Long?>,
        progressState: MutableFloatState,
        stepsState: MutableIntState,
        cfgState: MutableIntState,
        samplerState: MutableFloatState,
        stepsFieldState: MutableIntState,
        nameState: MutableState<String>
    ) : this(
        1,
        generationSnapshots,
        selectedModel,
        selectedDetails,
        selectedKeys,
        pendingSnapshots,
        promptState,
        cachedFlag,
        seedState,
        progressState,
        stepsState,
        cfgState,
        samplerState,
        stepsFieldState,
        nameState,
        snapshotStore,
        activity
    )

    override operator fun invoke(snapshotOrAction: Any?): Any? {
        when (mode) {
            0 -> {
                val snapshot = snapshotOrAction as GenerationSnapshot
                // A LoRA entry from the snapshot is kept only if its key is among the selectable
                // LoRAs in selectedKeys, so unknown keys are dropped without notice.
                for ((key, value) in snapshot.loraModels as Map<String, Any?>) {
                    if (selectedKeys.value.containsKey(key)) {
                        val entries = pendingSnapshots.value
                        // The pending map is replaced rather than changed in place, so Compose
                        // sees a new value. An empty map becomes a one-entry singleton map.
                        // Otherwise the entries are copied into an insertion-ordered
                        // LinkedHashMap, where a repeated key overwrites its old value. For
                        // example, {a=1} plus snapshot key b gives {a=1, b=value}, and earlier
                        // pending entries are never cleared here.
                        pendingSnapshots.value = if (entries.isEmpty()) {
                            java.util.Collections.singletonMap(key, value)
                        } else {
                            LinkedHashMap<String, Any?>(entries).apply {
                                put(key, value)
                            }
                        }
                    }
                }
                // If the snapshot's model id is not among the known models, the current selection
                // stays as it is.
                val hasModel = generationSnapshots.value.containsKey(snapshot.model)
                val selected = if (hasModel) generationSnapshots.value[snapshot.model] else null
                if (selected != null) {
                    selectedModel.value = selected
                }
                // A null aspect ratio leaves the previous choice in place.
                if (snapshot.aspectRatio != null) {
                    selectedDetails.value = snapshot.aspectRatio
                }
                // Only the first LoRA key decides whether the base model has to change, and later
                // keys are not checked.
                if (snapshot.loraModels.isNotEmpty()) {
                    val isOurModel = selectedKeys.value.containsKey(
                        snapshot.loraModels.keys.first()
                    )
                    if (isOurModel) {
                        val matchedLora = selectedKeys.value[
                            snapshot.loraModels.keys.first()
                        ]
                        // A missing selectedModel counts as a type mismatch.
                        val loraShouldStayOurModel = matchedLora!!.sdType == selectedModel.value?.sdType
                        if (!loraShouldStayOurModel) {
                            // Fall back to a base model that fits the LoRA's type.
                            val loraType = selectedKeys.value[
                                snapshot.loraModels.keys.first()
                            ]!!.sdType
                            // Each LoRA type maps to a fixed key in generationSnapshots, and any
                            // type not listed falls to else. Each !! throws NullPointerException
                            // if that key is missing from the map.
                            selectedModel.value = when (loraType) {
                                "sd3" -> generationSnapshots.value["runware+5@1"]!!
                                "sd15" -> generationSnapshots.value["civitai+4384@128713"]!!
                                "sdxl" -> generationSnapshots.value["civitai+101055@128078"]!!
                                "flux_schnell" -> generationSnapshots.value["runware+100@1"]!!
                                else -> generationSnapshots.value["runware+101@1"]!!
                            }
                        }
                    }
                }
                // Unlike the model and aspect ratio, these fields are always overwritten, even
                // with nulls from the snapshot.
                promptState.value = snapshot.prompt
                cachedFlag.value = snapshot.highQuality
                val seed = snapshot.seed
                // The length check makes an empty seed give null. For example, "12345" becomes
                // 12345L and "-7" becomes null. A digit string beyond the Long range makes toLong
                // throw NumberFormatException.
                seedState.value = if (android.text.TextUtils.isDigitsOnly(seed) && seed.length > 0) {
                    seed.toLong()
                } else {
                    null
                }
                // The state names differ from the snapshot fields they receive. cfgScale goes into
                // progressState, clipSkip into stepsState, denoisingSteps into cfgState, strength
                // into samplerState and samples into stepsFieldState.
                ImageTracker.writeFloatStateU(progressState, snapshot.cfgScale)
                stepsState.intValue = snapshot.clipSkip
                ImageTracker.writeIntStateT(cfgState, snapshot.denoisingSteps)
                ImageTracker.writeFloatStateV(samplerState, snapshot.strength)
                stepsFieldState.intValue = snapshot.samples
                // nameState cannot hold null, so a null prompt becomes an empty string here, while
                // promptState keeps the null.
                nameState.value = snapshot.prompt ?: ""
                (sessionState as MutableState<Any?>).value = snapshot.style
                (activityRef as MutableState<Any?>).value = BitmapFactory.decodeFile(snapshot.initImage)
                // The bitmap stored just above is null when BitmapFactory cannot decode the file
                // at initImage.
                return Unit
            }

            else -> {
                // In this mode the argument is the completion callback handed to SaveSnapshotTask,
                // not a snapshot.
                val onDone = snapshotOrAction as () -> Unit
                // Returns the launched Job. The coroutine runs on Dispatchers.Main in a new scope
                // that is not tied to the caller's scope, and every form state is passed straight
                // through to SaveSnapshotTask.
                return CoroutineScope(Dispatchers.Main).launch(
                    block = SaveSnapshotTask(
                        sessionState as SnapshotStore,
                        activityRef as Activity,
                        onDone,
                        generationSnapshots,
                        selectedModel,
                        selectedDetails,
                        selectedKeys,
                        pendingSnapshots,
                        promptState,
                        cachedFlag,
                        seedState,
                        progressState,
                        stepsState,
                        cfgState,
                        samplerState,
                        stepsFieldState,
                        nameState,
                        null
                    ) as suspend CoroutineScope.() -> Unit
                )
            }
        }
    }
}
