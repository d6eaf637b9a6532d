/*
 * Turns a pending request into a GenerationProcess and hands it to the caller's onRequest
 * callback. A missing value falls back to a fixed default: a fixed model key, a random seed, 20
 * steps, guidance 7.0, clip skip 0 or strength 0.8. The loading flag is set before the callback
 * runs, and the finished flag is set after it returns.
 */
package app.ui3

import android.app.Activity
import androidx.compose.runtime.MutableState
import app.account.AccountViewModel
import app.generation.GenerationProcess
import app.generation2.GenerationClient
import app.ui4.ModelData
import kotlin.random.Random

class GenerateRequestLauncher(
    private val settings: AccountViewModel,
    private val isPremium: Boolean,
    private val activity: Activity,
    private val onRequest: (GenerationProcess) -> Unit,
    private val modelMap: MutableState<Map<String, ModelData>>,
    private val clientState: MutableState<GenerationClient>,
    private val loading: MutableState<Boolean>,
    private val finished: MutableState<Boolean>
) : Function2<String, PendingFetchImageData, Unit> {
    override fun invoke(key: String, data: PendingFetchImageData) {
        val prompt = data.promptEntry
        // The fallback key must exist in modelMap, or the call throws.
        val currentModel: ModelData = data.modelData ?: modelMap.value["runware+100@1"]!!
        val tabIndex = data.imageEditType
        val initImage = data.initImage
        val maskImage = data.inputImage
        val client = clientState.value
        val extras = data.addedLoraModels ?: emptyMap<String, Any>()
        val size = data.dimensions
        // Entries are split on commas with no trimming, so "a, b" gives "a" and " b", and an empty
        // string gives one empty element.
        val positive: List<String> = data.editPromptEntry.split(",")
        // The upper bound is exclusive, so a random seed always has ten digits.
        val seed: Long = data.seed ?: Random.nextLong(
            1000000000L,
            9999999999L
        )
        val enabled = data.highQuality
        val numberOfSteps = data.denoisingSteps ?: 20
        val guidanceScale = data.cfgScale ?: 7.0f
        val clipSkip = data.clipSkip ?: 0
        val strength = data.strength ?: 0.8f
        val negativePrompt = data.negativePrompts
        // Both account values must be set before launching, or the call throws.
        val allowedKeys = settings.tokenState.value!!
        val blockedKeys = settings.scopeState.value!!
        // Without premium at most two images are requested
        val imageCount = if (data.samples <= 2 || isPremium) data.samples else 2
        val extraImageId = data.selectedImage2ImageStyle
        val providerKey = data.inPaintingData
        val taskType = data.outPaintingData
        val taskCategory = data.upscaleFactor
        val outputFormat = data.photoMakerData
        // The arguments are positional, so their order must match the GenerationProcess
        // constructor.
        val process = GenerationProcess(
            key,
            this.activity,
            prompt,
            currentModel,
            tabIndex,
            initImage,
            maskImage,
            client,
            extras,
            size,
            positive,
            seed,
            enabled,
            numberOfSteps,
            guidanceScale,
            strength,
            clipSkip,
            settings,
            negativePrompt,
            allowedKeys,
            blockedKeys,
            imageCount,
            extraImageId,
            providerKey,
            taskType,
            taskCategory,
            outputFormat
        )
        loading.value = true
        this.onRequest(process)
        finished.value = true
    }
}
