package app.generation

import android.graphics.Bitmap
import app.ui3.PendingFetchImageData
import app.ui4.ModelData

/**
 * The queued request under the names GenerationCallback gives its fields: style is the prompt
 * text, maskImage the second input, restoreFaces highQuality, outputCount the sample count,
 * denoisingStrength the strength and outFormat the file extension. Unnamed fields keep
 * PendingFetchImageData's own defaults.
 */
internal fun pendingTask(
    key: String, dimensions: Pair<Int, Int>, mode: Int, outFormat: String, initImage: Bitmap?,
    style: String = "", negativePrompts: String = "", selectedModel: ModelData? = null,
    loraModels: Map<String, Int>? = emptyMap(), seed: Long? = null, maskImage: Bitmap? = null,
    restoreFaces: Boolean = true, outputCount: Int = 1, denoisingStrength: Float? = 0.8f,
    denoisingSteps: Int? = 20, cfgScale: Float? = 7.0f, clipSkip: Int? = 0,
    selectedImage2ImageStyle: String? = null, upscaleFactor: Int = 1,
) = PendingFetchImageData(
    selectedModel?.isFlux == true, key, style, style, negativePrompts, selectedModel, loraModels,
    dimensions, seed, mode, outFormat, initImage, maskImage, restoreFaces, denoisingSteps, cfgScale,
    clipSkip, denoisingStrength, outputCount, selectedImage2ImageStyle, null, null, upscaleFactor,
    null, 4194304,
)

internal val PendingFetchImageData.style: String get() = promptEntry

internal val PendingFetchImageData.selectedModel: ModelData? get() = modelData

@Suppress("UNCHECKED_CAST")
internal val PendingFetchImageData.loraModels: Map<String, Int>? get() = addedLoraModels as Map<String, Int>?
