/*
 * Stores every argument of a GenerationOptionsPanel call, 28 values, plus its three changed words,
 * so that exact call can be made again later. invoke hands the fields back positionally in
 * declared order, so this constructor's parameter order has to match the panel's parameter list
 * exactly. A panel parameter that is added, removed or moved needs the same change here, or values
 * land in the wrong slots.
 */
package generation

import android.graphics.Bitmap
import androidx.compose.runtime.Composer
import app.settings.GenerationOptions
import app.ui4.ModelData
import model.ImageDimensions

/** Restart lambda of GenerationOptions.GenerationOptionsPanel: replays its arguments with this composer. */
class o3_2(
    private val bitmap: Bitmap?,
    private val style: String?,
    private val maxSamples: Int,
    private val samples: Int,
    private val onSamples: ic.c_2,
    private val dimensions: ImageDimensions,
    private val denoisingSteps: Int,
    private val cfgScale: Float,
    private val clipSkip: Int,
    private val strength: Float,
    private val seed: Long?,
    private val negativeWords: List<*>,
    private val selectedModel: ModelData,
    private val addedLoraModels: Map<*, *>,
    private val loraModels: Map<*, *>,
    private val requiresSubscriptionItem: ic.a_2,
    private val onMiscAction: ic.c_2,
    private val onImageEditOption: ic.c_2,
    private val onDenoisingStepsDrag: ic.c_2,
    private val onCFGScale: ic.c_2,
    private val onClipSkip: ic.c_2,
    private val onStrength: ic.c_2,
    private val onDimensionsChange: ic.c_2,
    private val onStyleChanged: ic.e_2,
    private val onShowAdvancedOptions: ic.a_2,
    private val onSeedChanged: ic.c_2,
    private val onAddNegativeWords: ic.c_2,
    private val onRemoveNegativeWords: ic.c_2,
    private val changed: Int,
    private val changed1: Int,
    private val changed2: Int,
) : (Composer, Int) -> Unit {

    /** The first changed word goes through with bit 1 set, the other two as they were. */
    override fun invoke(composer: Composer, changedNow: Int) {
        // The composer passed to invoke is used rather than a stored one, so the replay runs
        // inside the composition that restarted it. The or 1 sets the force bit, so the panel runs
        // again even when none of the replayed arguments differ.
        GenerationOptions.GenerationOptionsPanel(
            bitmap, style, maxSamples, samples, onSamples, dimensions, denoisingSteps, cfgScale, clipSkip,
            strength, seed, negativeWords, selectedModel, addedLoraModels, loraModels,
            requiresSubscriptionItem, onMiscAction, onImageEditOption, onDenoisingStepsDrag, onCFGScale,
            onClipSkip, onStrength, onDimensionsChange, onStyleChanged, onShowAdvancedOptions, onSeedChanged,
            onAddNegativeWords, onRemoveNegativeWords, composer,
            m8.a_2.M(changed or 1), m8.a_2.M(changed1), m8.a_2.M(changed2),
        )
    }
}
