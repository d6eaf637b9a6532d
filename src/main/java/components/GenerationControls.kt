/*
 * Builds the generation options panel's inputs: image size, style text, sample count, input image,
 * seed, negative words and four tuning sliders. Each control draws itself from the value passed in
 * and hands the user's change to its callback instead of keeping it. Values are cleaned before
 * they go out: sizes snap to multiples of 64, strength to hundredths (0.4567 sends 0.46), CFG
 * scale to halves, and steps and clip skip to whole numbers. Style and seed go out as raw text.
 * The only state held here is NegativeWordsInput's draft word.
 */
package components

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.EditOption
import app.ui.compose.withComposer
import app.ui.lambdas.DispatchingLambda
import app.ui3.LabeledSlider
import app.ui3.LabeledSliderContent
import app.ui3.UiAction
import com.calbetix.elraria.R
import model.ImageDimensions
import theme.FieldBackgroundColor
import theme.FieldHintColor
import theme.Highlight
import theme.SectionBackground
import theme.TextColor
import kotlin.math.roundToInt

/**
 * The controls of the generation options panel, called with the panel's composer. Each hands its
 * callback the value the panel's dispatcher for it expects: a size pair, a text, an int or a float,
 * the image actions PICK_IMAGE and REMOVE_IMAGE, and a word's index for removal.
 */
object GenerationControls {

    /**
     * This is plain mutableStateOf with no remember, so each call makes a new state that the
     * caller must hold on to itself.
     */
    @JvmStatic
    fun createMutableState(value: Any?): o0.i1_2<Any?> = mutableStateOf(value)

    /** Width and height in steps of 64 from 512 to 1536. */
    @JvmStatic
    fun DimensionsSelector(dimensions: ImageDimensions, onChange: ic.c_2, composer: Composer, changed: Int) =
        withComposer(composer, changed) {
            // Both sliders cover 512 to 1536, and each label shows the size passed in, not the
            // dragged position.
            Column(Modifier.fillMaxWidth()) {
                // A width drag rebuilds the pair with the current height, so dragging to 700 sends
                // (704, height).
                LabeledSlider(true, "WIDTH:", dimensions.first.toString(), 512f, 1536f, dimensions.first.toFloat(), false, {},
                    { onChange(Pair(snap64(it as Float), dimensions.second)) }, {})
                Spacer(Modifier.size(5.dp))
                // This mirrors the width slider: the width is kept and only the height is snapped.
                LabeledSlider(true, "HEIGHT:", dimensions.second.toString(), 512f, 1536f, dimensions.second.toFloat(), false, {},
                    { onChange(Pair(dimensions.first, snap64(it as Float))) }, {})
            }
        }

    /** The style text; the clear button shows only while a style is set. */
    @JvmStatic
    fun StyleInput(style: String?, onInput: ic.c_2, onClear: ic.a_2, composer: Composer, changed: Int) =
        withComposer(composer, changed) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                // A null style shows as empty text so the placeholder appears. Each keystroke
                // hands onInput the whole new text, and weight(1f) gives the field the width the
                // clear button leaves.
                TextField(
                    value = style ?: "",
                    onValueChange = { onInput(it) },
                    modifier = Modifier.weight(1f),
                    placeholder = { Text("Style (optional)", color = FieldHintColor) },
                    singleLine = true,
                )
                // The test is on null, so a style that is set but has no characters still shows
                // the button.
                if (style != null) {
                    Spacer(Modifier.width(5.dp))
                    Image(
                        painterResource(R.drawable.close), "clear style",
                        Modifier.size(25.dp).clickable { onClear() }
                    )
                }
            }
        }

    /** The number of images per generation, 1 to 4; locked at the current value when not enabled. */
    @JvmStatic
    fun SamplesSelector(samples: Int, enabled: Boolean, onSelect: ic.c_2, composer: Composer, changed: Int) =
        withComposer(composer, changed) {
            Column(Modifier.fillMaxWidth()) {
                Label("SAMPLES:")
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                    // There is one box per count, and only the box equal to samples is
                    // highlighted, so a samples value outside 1 to 4 highlights none.
                    for (count in 1..4) {
                        Box(
                            Modifier
                                .clip(RoundedCornerShape(10.dp))
                                .background(if (count == samples) Highlight else SectionBackground)
                                // A locked selector hands on no count, which asks for a subscription.
                                .clickable { onSelect(if (enabled) count else null) }
                                .padding(horizontal = 15.dp, vertical = 5.dp)
                        ) {
                            // When enabled, every number uses the text colour; when locked, only
                            // the current one does. With samples 2 and the selector locked, 1, 3
                            // and 4 are dimmed, and tapping any box sends null.
                            Text(
                                count.toString(),
                                color = if (enabled || count == samples) TextColor else FieldHintColor,
                                fontWeight = FontWeight.Bold,
                            )
                        }
                    }
                }
            }
        }

    /** The input image for image-to-image: a pick button, or the image with a remove button. */
    @JvmStatic
    fun ImageInput(bitmap: Bitmap?, onImageAction: ic.c_2, onEditOption: ic.c_2, composer: Composer, changed: Int) =
        withComposer(composer, changed) {
            Row(
                Modifier
                    .clip(RoundedCornerShape(15.dp))
                    .background(SectionBackground)
                    .padding(5.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // With no bitmap, the row offers only the add button and its hint.
                if (bitmap == null) {
                    Image(painterResource(R.drawable.add), "add image", Modifier.size(30.dp).clickable { onImageAction(UiAction.PICK_IMAGE) })
                    Spacer(Modifier.width(7.dp))
                    Text("Add an image (optional)", color = TextColor, fontSize = 12.sp, fontWeight = FontWeight.Bold)
                } else {
                    // A picked image is cropped to a 60 dp square, and tapping it sends
                    // PICK_IMAGE, the same action as the add button.
                    Image(
                        bitmap.asImageBitmap(), "input image",
                        Modifier.size(60.dp).clip(RoundedCornerShape(10.dp)).clickable { onImageAction(UiAction.PICK_IMAGE) },
                        contentScale = ContentScale.Crop
                    )
                    Spacer(Modifier.width(7.dp))
                    // Only this button sends REMOVE_IMAGE, and the add button returns only once
                    // the caller passes a null bitmap.
                    Image(painterResource(R.drawable.delete), "remove image", Modifier.size(25.dp).clickable { onImageAction(UiAction.REMOVE_IMAGE) })
                }
            }
        }

    /** The seed as digits; empty means a random seed. */
    @JvmStatic
    fun SeedInput(seed: Long?, onChange: ic.c_2, composer: Composer, changed: Int) =
        withComposer(composer, changed) {
            Column(Modifier.fillMaxWidth()) {
                Label("SEED:")
                // A null seed shows the placeholder. onChange gets the raw string, so the callback
                // must handle empty or non-numeric text; the number keyboard type only picks which
                // keyboard appears.
                TextField(
                    value = seed?.toString() ?: "",
                    onValueChange = { onChange(it) },
                    modifier = Modifier.fillMaxWidth(),
                    placeholder = { EditOption.RANDOM_SEED_PLACEHOLDER(currentComposer, 0) },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    singleLine = true,
                )
            }
        }

    /**
     * Words the images should avoid: one chip per word (tap removes it by index) and a field to add
     * one; the field is the first commit's DispatchingLambda kind 23 (a typed newline adds the word).
     */
    @JvmStatic
    fun NegativeWordsInput(words: List<*>, onRemove: ic.c_2, onAdd: ic.c_2, composer: Composer, changed: Int) =
        withComposer(composer, changed) {
            // The draft word is remembered without keys, so it survives recompositions and changes
            // to words; it starts empty.
            val entry = remember { mutableStateOf("") }
            Column(Modifier.fillMaxWidth()) {
                Label("NEGATIVE WORDS:")
                // Chips are removed by position, not by text: with words [blur, blur], tapping the
                // second sends 1.
                words.forEachIndexed { index, word ->
                    Text(
                        "$word  ✕",
                        Modifier
                            .padding(vertical = 2.dp)
                            .clip(RoundedCornerShape(5.dp))
                            .background(FieldBackgroundColor)
                            .clickable { onRemove(index) }
                            .padding(horizontal = 5.dp),
                        color = TextColor, fontSize = 12.sp,
                    )
                }
                // A new DispatchingLambda is built for each change and called with the text. It
                // also gets entry and words, and nothing else here writes entry, so the field
                // shows only what that lambda stores.
                TextField(entry.value, { DispatchingLambda(words, onAdd, entry, 23)(it) }, Modifier.fillMaxWidth(),
                    placeholder = { Text("Add a word", color = FieldHintColor) })
            }
        }

    // The sliders are the first commit's LabeledSliderContent; each hands the panel's callback its
    // value while dragging.
    @JvmStatic
    fun StrengthSlider(strength: Float, onChange: ic.c_2, composer: Composer, changed: Int) =
        LabeledSliderContent(true, "STRENGTH:", "%.2f".format(strength), 0f, 1f, strength, false, {},
            { onChange(((it as Float) * 100).roundToInt() / 100f) }, {})(composer, changed)

    /**
     * Steps run from 1 to 50 and are rounded to whole numbers, so a drag at 12.6 sends 13.
     */
    @JvmStatic
    fun DenoisingStepsSlider(steps: Int, onChange: ic.c_2, composer: Composer, changed: Int) =
        LabeledSliderContent(true, "DENOISING STEPS:", steps.toString(), 1f, 50f, steps.toFloat(), true, {},
            { onChange((it as Float).roundToInt()) }, {})(composer, changed)

    /**
     * The scale snaps to halves by doubling, rounding and halving: 7.3 becomes 14.6, then 15, then
     * 7.5.
     */
    @JvmStatic
    fun CfgScaleSlider(cfgScale: Float, onChange: ic.c_2, composer: Composer, changed: Int) =
        LabeledSliderContent(true, "CFG SCALE:", "%.1f".format(cfgScale), 1f, 30f, cfgScale, false, {},
            { onChange(((it as Float) * 2).roundToInt() / 2f) }, {})(composer, changed)

    /**
     * Clip skip can only be 1 or 2: a drag at 1.4 sends 1 and one at 1.6 sends 2.
     */
    @JvmStatic
    fun ClipSkipSlider(clipSkip: Int, onChange: ic.c_2, composer: Composer, changed: Int) =
        LabeledSliderContent(true, "CLIP SKIP:", clipSkip.toString(), 1f, 2f, clipSkip.toFloat(), true, {},
            { onChange((it as Float).roundToInt()) }, {})(composer, changed)

    /**
     * This rounds to the nearest multiple of 64, with halves going up: 736 is 11.5 steps, which
     * rounds to 12 and gives 768.
     */
    private fun snap64(value: Float): Int = (value / 64f).roundToInt() * 64

    /**
     * This is the small bold heading over the samples, seed and negative-word controls.
     */
    @Composable
    private fun Label(text: String) {
        Text(text, color = TextColor, fontSize = 10.sp, fontWeight = FontWeight.Bold)
    }
}
