package app.ui3

import android.app.Activity
import androidx.compose.runtime.MutableState
import app.account.AccountViewModel
import app.generation.GenerationProcess
import app.generation2.GenerationClient
import app.ui4.ModelData
import kotlin.random.Random

/**
 * Builds a GenerationProcess from the data and hands it to onRequest, with loading set before the
 * call and finished set after it.
 */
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
        val prompt = data.prompt
        // A null model falls back to a fixed key, and the !! throws if modelMap lacks that key.
        val currentModel: ModelData = data.model ?: modelMap.value["runware+100@1"]!!
        val tabIndex = data.tabIndex
        val initImage = data.initImage
        val maskImage = data.maskImage
        val client = clientState.value
        val extras = data.loras ?: emptyMap()
        val size = data.size
        // The split does not trim, so "a, b" yields "a" and " b", and an empty string yields one
        // empty tag.
        val positive: List<String> = data.tags.split(",")
        // nextLong excludes its upper bound, so the seed lies in 1000000000..9999999998 and always
        // has ten digits.
        val seed: Long = data.seed ?: Random.nextLong(
            1000000000L,
            9999999999L
        )
        val enabled = data.enabled
        val numberOfSteps = data.steps ?: 20
        val guidanceScale = data.guidance ?: 7.0f
        val clipSkip = data.clipSkip ?: 0
        val strength = data.strength ?: 0.8f
        val negativePrompt = data.negativePrompt
        // Both lists must already be loaded, or the !! throws.
        val allowedKeys = settings.tokenState.value!!
        val blockedKeys = settings.scopeState.value!!
        // Without premium at most two images are requested
        val imageCount = if (data.imageCount <= 2 || isPremium) data.imageCount else 2
        val extraImageId = data.extraImageId
        val providerKey = data.providerKey
        val taskType = data.taskType
        val taskCategory = data.taskCategory
        val outputFormat = data.outputFormat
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
