/*
 * Invoked with an action code and a snapshot key, it copies one field of the stored
 * GenerationSnapshot into the matching editor state and confirms with a toast. Each code writes
 * one setting, except codes 0 and 1, which keep the model and lora choices consistent by sdType.
 * Code 0 may clear the selected loras, and code 1 may swap the model. Keys absent from snapshots
 * do nothing.
 */
package app.ui3

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.widget.Toast
import androidx.compose.runtime.MutableState
import java.util.Collections
import java.util.LinkedHashMap
import kotlin.jvm.internal.Lambda
import app.ui4.LoraModelData
import app.ui4.ModelData
import app.generation.GenerationSnapshot
import o0.e1_2
import o0.f1_2
import o0.x2_2
import o0.*

// Copies one element of a saved snapshot, chosen by the action code, into the current settings
class SnapshotElementCopier(
    val activity: Activity,
    val snapshots: MutableState<Map<String, GenerationSnapshot>>,
    val models: MutableState<Map<String, ModelData>>,
    val selectedModel: MutableState<ModelData?>,
    val selectedLoras: MutableState<Map<String, LoraModelData>>,
    val loraInfos: MutableState<Map<String, LoraModelData>>,
    val image: MutableState<Any?>,
    val seed: MutableState<Long?>,
    val steps: f1_2,
    val prompt: MutableState<List<*>>,
    val sampler: e1_2,
    val scheduler: e1_2,
    val clipSkip: f1_2,
    val title: MutableState<String>,
    val initBitmap: MutableState<Bitmap?>,
    val denoise: MutableState<Any?>,
    val strength: f1_2
) : Lambda<Unit>(2), Function2<Int, String, Unit> {
    override fun invoke(action: Int, key: String) {
        // An unknown key returns silently, with no toast.
        if (ImageTracker.readPricingMap(snapshots).containsKey(key)) {
            val snapshot = snapshots.value[key]!!
            when (action) {
                0 -> {
                    // A snapshot model missing from the models map leaves the current selection
                    // unchanged.
                    if (ImageTracker.readCacheMap(models).containsKey(snapshot.model)) {
                        selectedModel.value = models.value[snapshot.model]!!
                    }
                    // Only the first selected lora is compared. If its sdType differs from the new
                    // model's, every selected lora is dropped, for example an sdxl lora after
                    // switching to an sd15 model.
                    if (ImageTracker.readTokenMap(selectedLoras).isNotEmpty() &&
                        ImageTracker.readSettingsMap(loraInfos).containsKey(selectedLoras.value.keys.first())
                    ) {
                        if ((loraInfos.value[selectedLoras.value.keys.first()]!!.sdType) != ImageTracker.readSelectedStyle(selectedModel).sdType) {
                            selectedLoras.value = emptyMap()
                        }
                    }
                }
                1 -> {
                    // Snapshot loras not listed in loraInfos are skipped; listed ones are added,
                    // replacing any entry with the same key.
                    if (snapshot.loraModels.isNotEmpty()) {
                        (snapshot.loraModels as Map<String, LoraModelData>).entries.forEach { entry ->
                            if (ImageTracker.readSettingsMap(loraInfos).containsKey(entry.key)) {
                                val current = ImageTracker.readTokenMap(selectedLoras)
                                // An empty selection becomes a one-entry map; otherwise a
                                // LinkedHashMap copy keeps the existing order and appends new keys
                                // at the end.
                                selectedLoras.value = if (current.isEmpty()) {
                                    Collections.singletonMap(entry.key, entry.value)
                                } else {
                                    val merged = LinkedHashMap(current)
                                    merged[entry.key] = entry.value
                                    merged
                                }
                            }
                        }
                        // If the snapshot's first lora is known and its sdType does not match the
                        // current model, the model is replaced by a fixed id chosen per sdType,
                        // and any unlisted type falls to the else entry. The !! throws if that id
                        // is absent from the models map.
                        if (ImageTracker.readSettingsMap(loraInfos).containsKey(snapshot.loraModels.keys.first())) {
                            if (loraInfos.value[snapshot.loraModels.keys.first()]!!.sdType != ImageTracker.readSelectedStyle(selectedModel).sdType) {
                                selectedModel.value = when (loraInfos.value[snapshot.loraModels.keys.first()]!!.sdType) {
                                    "flux_schnell" -> {
                                        ImageTracker.readCacheMap(models)["runware+100@1"]!!
                                    }
                                    "sdxl" -> {
                                        ImageTracker.readCacheMap(models)["civitai+101055@128078"]!!
                                    }
                                    "sd3" -> {
                                        ImageTracker.readCacheMap(models)["runware+5@1"]!!
                                    }
                                    "sd15" -> {
                                        ImageTracker.readCacheMap(models)["civitai+4384@128713"]!!
                                    }
                                    else -> {
                                        ImageTracker.readCacheMap(models)["runware+101@1"]!!
                                    }
                                }
                            }
                        }
                    }
                }
                2 -> {
                    // A null aspect ratio leaves image unchanged.
                    snapshot.aspectRatio?.let { ratio ->
                        val plan = ratio
                        image.value = plan
                    }
                }
                3 -> {
                    // Only a non-empty, all-digit seed is parsed; for example, "42" gives 42,
                    // while "-42" gives null because the minus sign is not a digit.
                    seed.value = if (TextUtils.isDigitsOnly(snapshot.seed) && snapshot.seed.isNotEmpty()) {
                        snapshot.seed.toLong()
                    } else {
                        null
                    }
                }
                4 -> (steps as x2_2).f(snapshot.samples)
                5 -> prompt.value = snapshot.negativeWords
                6 -> ImageTracker.writeFloatStateV(sampler, snapshot.strength)
                7 -> ImageTracker.writeFloatStateU(scheduler, snapshot.cfgScale)
                9 -> ImageTracker.writeIntStateT(clipSkip, snapshot.denoisingSteps)
                10 -> {
                    snapshot.initImage?.let { path ->
                        var bitmap: Bitmap? = BitmapFactory.decodeFile(path)
                        initBitmap.value = bitmap
                    }
                }
                // A null prompt becomes an empty title.
                11 -> title.value = snapshot.prompt ?: ""
                12 -> denoise.value = snapshot.style
                13 -> (strength as x2_2).f(snapshot.clipSkip)
            }
            // Code 8 and codes outside 0 to 13 change nothing, yet they still reach this toast.
            Toast.makeText(activity, "Copied Snapshot element", Toast.LENGTH_LONG).show()
        }
    }
}
