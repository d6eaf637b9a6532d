/*
 * Lays out the image-editing screen as one column: a header pill that fills in a random prompt,
 * links that toggle prompt history or reset the prompt and both images, an optional suggestion
 * list, the prompt input and the generation options panel. It keeps no state of its own. Values
 * arrive as parameters, and each interaction is passed to a callback or written into one of the
 * MutableState holders it receives, so the caller owns all state. The coroutine scope and scroll
 * state serve only to animate the caller's scroll container to its end when the options panel
 * asks.
 */
package app.ui3

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.settings.GenerationOptions
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui4.ModelData as EditSettings
import theme.AccentColor
import app.theme.OnAccentColor
import app.theme.ResetColor
import com.calbetix.elraria.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun EditorScreenContent(
    onPromptChange: (Any?) -> Unit,
    isGenerating: Boolean,
    prompt: String,
    promptInput: f1.f_2,
    bitmap: Bitmap?,
    onPromptEdit: (String) -> Unit,
    onGenerate: () -> Unit,
    label: String?,
    firstOption: Int,
    secondOption: Int,
    onOptionChange: (Int) -> Unit,
    dimensions: Pair<Int, Int>,
    steps: Int,
    scale: Float,
    count: Int,
    strength: Float,
    seed: Long?,
    items: List<String>,
    settings: EditSettings,
    primaryOptions: Map<String, Int>,
    secondaryOptions: Map<String, app.ui4.LoraModelData>,
    onApply: () -> Unit,
    onSuggestionSelect: (Any?) -> Unit,
    onDimensionsChange: (Int) -> Unit,
    onStepsChange: (Float) -> Unit,
    onScaleChange: (Int) -> Unit,
    onCountChange: (Float) -> Unit,
    onStrengthChange: (Pair<Int, Int>) -> Unit,
    onItemSelect: (Any?) -> Unit,
    onSeedChange: (Long?) -> Unit,
    onPrimaryOptionChange: (String) -> Unit,
    onSecondaryOptionChange: (String) -> Unit,
    showPromptHistory: MutableState<Boolean>,
    resultImage: MutableState<Bitmap?>,
    maskImage: MutableState<Bitmap?>,
    showSuggestions: MutableState<Boolean>,
    promptInputState: MutableState<f1.m_2>,
    scope: CoroutineScope,
    scrollState: ScrollState,
) {
    Column {
        // Tapping the pill passes the result of randomPrompt() to onPromptChange. Padding comes
        // after clickable in the chain, so the padded area is inside both the tap target and the
        // shadowed background.
        Row(
            modifier = Modifier
                .shadow(
                    15.dp,
                    RoundedCornerShape(90.dp),
                    ambientColor = AccentColor,
                    spotColor = AccentColor
                )
                .background(AccentColor, RoundedCornerShape(90.dp))
                .clickable { onPromptChange(randomPrompt()) }
                .padding(7.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "AI IMAGE EDITING",
                color = OnAccentColor,
                fontWeight = FontWeight.SemiBold,
                fontFamily = customCairoFontFamilyRegular
            )

            Spacer(
                modifier = Modifier.width(5.dp)
            )

            Image(
                painter = painterResource(R.drawable.random_prompt),
                contentDescription = null,
                modifier = Modifier.size(20.dp)
            )
        }

        Spacer(
            modifier = Modifier.height(5.dp)
        )

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 5.dp)
        ) {
            // Each tap flips showPromptHistory; no history list is drawn in this function, so the
            // caller has to read the flag.
            Row(
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .clickable { showPromptHistory.value = !showPromptHistory.value }
            ) {
                Text(
                    text = "Prompt history",
                    color = AccentColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    textDecoration = TextDecoration.Underline
                )
            }

            Row(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .clickable {
                        // Reset clears the prompt through onPromptChange and then nulls
                        // resultImage and maskImage; the bitmap parameter and showSuggestions are
                        // not touched here.
                        onPromptChange("")
                        resultImage.value = null
                        maskImage.value = null
                    }
            ) {
                Text(
                    text = "Reset all",
                    color = ResetColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    textDecoration = TextDecoration.Underline
                )
            }
        }

        Spacer(
            modifier = Modifier.height(5.dp)
        )

        // Choosing a suggestion reports it, writes it into the prompt, then clears the flag so the
        // list and its 20 dp spacer disappear on the next recomposition.
        if (showSuggestions.value) {
            PromptSuggestions { selected ->
                onSuggestionSelect(selected)
                onPromptChange(selected)
                showSuggestions.value = false
            }

            Spacer(
                modifier = Modifier.height(20.dp)
            )
        }

        // PromptInput receives only a flag for whether bitmap is non-null, never the bitmap
        // itself, plus the current promptInputState value.
        PromptInput(
            isGenerating,
            prompt,
            promptInputState.value,
            promptInput,
            bitmap != null,
            { onPromptEdit(it) },
            { onGenerate() }
        )

        // The panel below takes most parameters unchanged, and its callbacks cast untyped
        // arguments to each handler's declared type. The seed arrives as a string and goes through
        // toLongOrNull, so "42" gives 42 and "abc" gives null. The secondary option arrives as an
        // index into items.
        Spacer(
            modifier = Modifier.height(20.dp)
        )

        // The controls are the composer-level options panel, called with this composer.
        GenerationOptions.GenerationOptionsPanel(
            bitmap,
            label,
            firstOption,
            secondOption,
            { onOptionChange(it as Int) },
            dimensions,
            steps,
            scale,
            count,
            strength,
            seed,
            items,
            settings,
            primaryOptions,
            secondaryOptions,
            onApply,
            { onPromptChange(it) },
            { onSuggestionSelect(it) },
            { onDimensionsChange(it as Int) },
            { onStepsChange(it as Float) },
            { onScaleChange(it as Int) },
            { onCountChange(it as Float) },
            { onStrengthChange(it as Pair<Int, Int>) },
            { index, selected ->
                onItemSelect(index)
                // A panel item choice sends its index to onItemSelect and then its value to
                // onPromptChange, so it also overwrites the prompt.
                onPromptChange(selected)
            },
            { scope.launch { scrollState.animateScrollTo(scrollState.maxValue) } },
            { onSeedChange((it as String).toLongOrNull()) },
            { onPrimaryOptionChange(it as String) },
            { onSecondaryOptionChange(items[(it as Number).toInt()]) },
            currentComposer, 0, 0, 0
        )

        // The 60 dp spacer adds room under the panel, and the panel's scroll callback reaches that
        // room by animating to scrollState.maxValue.
        Spacer(
            modifier = Modifier.height(60.dp)
        )
    }
}
