package app.ui3

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.settings.GenerationOptions
import app.theme.Dark
import app.theme.DisabledText
import app.theme.Light
import app.ui4.LoraModelData
import app.ui4.ModelData
import com.calbetix.elraria.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The Prompt tab: an optional dismissible banner, the prompt field (1269 characters at most, with
 * the history button and an expand toggle), then the generation options panel. The panel reports
 * through its dispatchers (a size pair, the seed as text, a removed word's index, ...); the
 * callbacks here turn those into this page's typed callbacks.
 */
@Composable
fun PromptPage(
    onMiscAction: (MiscAction) -> Unit,
    canGenerate: Boolean,
    promptEntry: String,
    focusManager: FocusManager,
    bitmap: Bitmap?,
    onValueChanged: (String) -> Unit,
    onGenerate: () -> Unit,
    imageSource: String?,
    samples: Int,
    maxSamples: Int,
    onSamples: (Int) -> Unit,
    dimensions: Pair<Int, Int>,
    denoisingSteps: Int,
    cfgScale: Float,
    clipSkip: Int,
    strength: Float,
    seed: Long?,
    negativeWords: List<String>,
    selectedModel: ModelData,
    addedLoraModels: Map<String, Int>,
    loraModels: Map<String, LoraModelData>,
    requiresSubscriptionItem: () -> Unit,
    onImageEditOption: (ImageAction) -> Unit,
    onDenoisingStepsDrag: (Int) -> Unit,
    onCFGScale: (Float) -> Unit,
    onClipSkip: (Int) -> Unit,
    onStrength: (Float) -> Unit,
    onDimensionsChange: (Pair<Int, Int>) -> Unit,
    onStyleChanged: (String) -> Unit,
    onSeedChanged: (Long?) -> Unit,
    onAddNegativeWords: (String) -> Unit,
    onRemoveNegativeWords: (String) -> Unit,
    onShowHistory: () -> Unit,
    promptExpanded: Boolean,
    onPromptExpandedChange: (Boolean) -> Unit,
    onPromptFocusChange: (Boolean) -> Unit,
    showBanner: Boolean,
    onBannerDismissed: () -> Unit,
    context: Context,
    focusRequester: FocusRequester,
    scope: CoroutineScope,
    scrollState: ScrollState,
) {
    Column(Modifier.fillMaxWidth()) {
        if (showBanner) {
            Row(
                Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(15.dp))
                    .background(Light)
                    .padding(10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    "Tap the history button to reuse one of your earlier prompts",
                    Modifier.weight(1f), color = Dark, fontSize = 13.sp, fontWeight = FontWeight.Medium
                )
                Image(painterResource(R.drawable.close), "dismiss", Modifier.size(20.dp).clickable { onBannerDismissed() })
            }
            Spacer(Modifier.height(15.dp))
        }

        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            Text(if (bitmap != null) "DESCRIBE THE EDIT" else "PROMPT", color = Light, fontSize = 12.sp, fontWeight = FontWeight.Bold)
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text("${promptEntry.length}/1269", color = if (promptEntry.length > 1269) DisabledText else Light, fontSize = 12.sp)
                Image(painterResource(R.drawable.refresh), "prompt history", Modifier.padding(start = 7.dp).size(20.dp).clickable { onShowHistory() })
                Image(
                    painterResource(R.drawable.arrow), if (promptExpanded) "collapse prompt" else "expand prompt",
                    Modifier.padding(start = 7.dp).size(20.dp).clickable { onPromptExpandedChange(!promptExpanded) }
                )
            }
        }
        Spacer(Modifier.height(5.dp))
        TextField(
            value = promptEntry,
            onValueChange = onValueChanged,
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester)
                .onFocusChanged { state ->
                    onPromptFocusChange(state.isFocused)
                    // Brings the field to the top of the page while typing.
                    if (state.isFocused) scope.launch { scrollState.animateScrollTo(0) }
                },
            placeholder = { Text(if (bitmap != null) "What should change in the image?" else "Describe the image you want") },
            minLines = if (promptExpanded) 8 else 3,
            maxLines = if (promptExpanded) 20 else 3,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Go),
            keyboardActions = KeyboardActions(onGo = {
                focusManager.clearFocus()
                if (canGenerate) onGenerate()
            }),
        )
        Spacer(Modifier.height(15.dp))

        // The panel is composer-level code: called here with this composer.
        GenerationOptions.GenerationOptionsPanel(
            bitmap, imageSource, maxSamples, samples,
            { value: Any? -> onSamples((value as Number).toInt()) },
            dimensions, denoisingSteps, cfgScale, clipSkip, strength, seed, negativeWords, selectedModel,
            addedLoraModels, loraModels,
            { requiresSubscriptionItem() },
            // The panel also sends its own actions (model and LoRA lists, image pick and removal);
            // only this page's host actions reach onMiscAction.
            { action: Any? -> if (action is MiscAction) onMiscAction(action) },
            { option: Any? -> if (option is ImageAction) onImageEditOption(option) },
            { value: Any? -> onDenoisingStepsDrag((value as Number).toInt()) },
            { value: Any? -> onCFGScale((value as Number).toFloat()) },
            { value: Any? -> onClipSkip((value as Number).toInt()) },
            { value: Any? -> onStrength((value as Number).toFloat()) },
            { value: Any? ->
                @Suppress("UNCHECKED_CAST")
                onDimensionsChange(value as Pair<Int, Int>)
            },
            { style: Any?, _: Any? -> onStyleChanged(style as? String ?: "") },
            // Opening the advanced options scrolls down to them.
            { scope.launch { scrollState.animateScrollTo(scrollState.maxValue) } },
            { value: Any? -> onSeedChanged((value as String).toLongOrNull()) },
            { value: Any? -> onAddNegativeWords(value as String) },
            { index: Any? -> negativeWords.getOrNull((index as Number).toInt())?.let(onRemoveNegativeWords) },
            currentComposer, 0, 0, 0
        )
        Spacer(Modifier.height(15.dp))
    }
}
