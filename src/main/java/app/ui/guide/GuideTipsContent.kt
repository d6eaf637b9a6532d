/*
 * Acts as a three-argument function whose job is chosen by kind: kinds 0 and 1 decorate a Modifier
 * inside composition and return it, and any other kind emits the tips screen as a lazy list item.
 * Kind 0 remembers a TintDrawLambda keyed on the selection handle color, callback and flag, while
 * kind 1 remembers a keyless object and attaches either the stored callback or NoOpAction. The
 * item path remembers a ToggleStateAction for the header, then lays out a fixed series of styled
 * GuideSection blocks separated by b_2.c calls, one block shown only while flag is false.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui.guide

import app.ui4.ToggleStateAction
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import app.generation.NoOpAction
import app.components.ScreenHeader
import m0.f1_2
import unitpacking.packed
import sections.GuideSection
import ui.theme.ThemeColorValues as ThemeColors

/**
 * state is untyped because its meaning depends on kind: a () -> Unit for kinds 0 and 1, a toggle
 * state object for the item path. Each branch casts it, and a mismatch throws ClassCastException.
 */
class GuideTipsContent(val kind: Int, val state: Any, val flag: Boolean) : (Any?, Any?, Any?) -> Any {
    /**
     * Builds kind 1 with the callback stored as state. With flag true that callback becomes the
     * attached action, and with flag false NoOpAction is used instead.
     */
    constructor(flag: Boolean, callback: () -> Unit) : this(
        1,
        callback,
        flag
    )
    /**
     * Arguments arrive untyped. The modifier paths ignore changedFlags and return the new
     * Modifier, while the item path reads the first argument as a LazyItemScope and the third as a
     * Number of change flags.
     */
    override fun invoke(modifier: Any?, composer: Any?, changedFlags: Any?): Any {
        return when (kind) {
            0, 1 -> composeModifier(modifier as Modifier, composer as Composer)
            else -> {
                handle(
                    item = modifier as LazyItemScope,
                    composer = composer as Composer,
                    changed = (changedFlags as Number).toInt()
                )
                // The item path produces nothing, so Unit is returned to satisfy the Any result
                // type.
                Unit
            }
        }
    }

    fun composeModifier(modifier: Modifier, composer: Composer): Modifier {
        return when (kind) {
            0 -> {
                composer.startReplaceableGroup(-196777734)
                // The color is read from the current LocalTextSelectionColors handle color, and
                // its packed value is converted to Long so it can key the remembered lambda and be
                // passed to TintDrawLambda.
                val color = composer.consume(androidx.compose.foundation.text.selection.LocalTextSelectionColors).handleColor.value.toLong()
                val callback = state as () -> Unit

                // Non-short-circuit or makes every changed call run, so each key is recorded in
                // its slot on every composition. With || a true first key would skip recording the
                // others.
                val invalid = composer.changed(color) or
                        composer.changed(callback) or
                        composer.changed(flag)

                var result = composer.rememberedValue()
                // A new TintDrawLambda is built on first composition, when rememberedValue returns
                // Composer.Empty, or when any of the three keys differ. Otherwise the previous
                // instance is reused.
                if (invalid || result === Composer.Empty) {
                    result = TintDrawLambda(color, callback, flag)
                    composer.updateRememberedValue(result)
                }
                val modified = androidx.compose.ui.draw.a_2.e(modifier, result as (e1.e_2) -> Any)
                composer.endReplaceableGroup()
                modified
            }

            else -> {
                composer.startReplaceGroup(561991351)
                // NoOpAction is used when flag is false, so the element built below always
                // receives a non-null action.
                val callback: () -> Unit = NoOpAction as () -> Unit
                val layoutType = Modifier
                var data = composer.rememberedValue()
                // Remembered with no keys, so the x.m_2 instance is created once for this group
                // position and kept across recompositions regardless of flag or state.
                if (data === Composer.Empty) {
                    data = x.m_2()
                    composer.updateRememberedValue(data)
                }
                // The built element is appended after the incoming modifier with then, so earlier
                // modifiers keep their order.
                val result = modifier.then(
                    androidx.compose.foundation.a_2.m(
                        layoutType,
                        data as x.m_2,
                        null,
                        false,
                        if (flag) state as () -> Unit else callback,
                        28
                    )
                )
                composer.endReplaceGroup()
                result
            }
        }
    }

    /**
     * Called by invoke for kinds other than 0 and 1. state must be one object usable as both
     * o0.i1_2 and MutableState<Boolean>, since it is cast to each below.
     */
    fun handle(item: LazyItemScope, composer: Composer, changed: Int) {
        // Nothing to redraw when the inputs are unchanged and the composer allows skipping
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The same b_2.c(c_2.g(Modifier, n)) pattern recurs between blocks: 50f here and at
            // the end, 15f after the header and 10f after each section.
            b_2.c(c_2.g(Modifier, 50f), composer)
            val toggleState = state as o0.i1_2<Any?>
            // Keying on the state object means a new ToggleStateAction is remembered only when a
            // different state instance is passed in.
            val stateChanged = composer.changed(toggleState)
            var onClick = composer.rememberedValue()
            if (stateChanged || onClick === Composer.Empty) {
                onClick = ToggleStateAction(toggleState as androidx.compose.runtime.MutableState<Boolean>, 6)
                composer.updateRememberedValue(onClick)
            }
            // The header title is fixed and its action is the remembered ToggleStateAction. The
            // remaining literal arguments pass through unchanged.
            ScreenHeader("Tips and Guides", 0, 0, false, 0L, onClick as () -> Unit, composer, 6, 30)
            b_2.c(c_2.g(Modifier, 15f), composer)

            // Theme colors and the bold weight are read once and shared by every annotated string
            // below. Accent marks labels, Highlight marks sample prompts, and Heading marks the
            // Usage Examples titles and the closing line.
            val accent = ThemeColors.Accent
            val weight = FontWeight.Bold
            val highlight = ThemeColors.Highlight
            // Each buildAnnotatedString section mixes plain appends with withStyle spans, which
            // apply the SpanStyle only to the text appended inside the block.
            val positive = buildAnnotatedString {
                withStyle(SpanStyle(color = accent, fontWeight = weight)) { append("Positive Prompt Engineering Tips: \n") }
                append("- Use comma separated terms and put the important words first.\n")
                append("- Make sure your prompt is within 60 words.\n")
                append("- Provide detailed prompts to enhance the model's understanding.\n")
                append("- Use keywords that directly relate to the image you want.\n")
                append("- Exclude undesired elements using negative prompts.\n")
                append("- Try various prompts to find the most effective approach. There's no one-size-fits-all method for prompt engineering.")
                // The sample prompt and negative words that follow are styled in Highlight rather
                // than Accent, so they stand apart from the tip labels.
                append("\n\n    Considering all the above tips, a proper prompt should look like:")
                withStyle(SpanStyle(color = highlight, fontWeight = weight)) { append(" A photo of a cat, photography, studio portrait, 50mm lens") }
                append("\n\n    and negative words should look like:")
                withStyle(SpanStyle(color = highlight, fontWeight = weight)) { append(" dog, clothing, low quality, landscape. orange cat") }
            }
            GuideSection("Prompts/Positive Prompts", positive, composer, 6)
            b_2.c(c_2.g(Modifier, 10f), composer)

            val heading = ThemeColors.Heading
            val negative = buildAnnotatedString {
                append("To generate more accurate images and precise images matching the prompt, you can use negative prompts to exclude objects or attributes from the generated image\n\n")
                withStyle(SpanStyle(color = heading, fontWeight = weight)) { append("Usage Examples: ") }
                withStyle(SpanStyle(color = accent, fontWeight = weight)) { append("\n" + "Prompt: ") }
                append("A black cat sitting on a red couch")
                withStyle(SpanStyle(color = accent, fontWeight = weight)) { append("\n" + "Negative Prompt: ") }
                append("human")
                withStyle(
                    SpanStyle(color = accent, fontWeight = weight)
                ) { append("\n" + "This will exclude all humans from the image") }
                withStyle(SpanStyle(color = accent, fontWeight = weight)) { append("\n\nPrompt: ") }
                append("A photorealistic image of a black cat sitting on a red couch")
                withStyle(SpanStyle(color = accent, fontWeight = weight)) { append("\n" + "Negative Prompt: ") }
                append("text, watermarks, blurry, low quality, cartoon")
                withStyle(SpanStyle(color = accent, fontWeight = weight)) { append("\n\nPrompt: ") }
                append("A cartoonish image of a person holding a beer while standing on an iceberg")
                withStyle(
                    SpanStyle(color = accent, fontWeight = weight)
                ) { append("\n" + "Negative Prompt: ") }
                append("low-quality, blurry, disfigured, poorly drawn hands, multiple bodies, multiple heads, too many fingers")
            }
            GuideSection("Negative Words/Negative Prompts", negative, composer, 6)
            b_2.c(c_2.g(Modifier, 10f), composer)

            val emphasis = buildAnnotatedString {
                append("You can use parenthesis \"()\" to emphasize specific words. Emphasizing words gives them higher priority and the generation will be focused on the emphasised word/words depending on how many parenthesis are used")
                withStyle(
                    SpanStyle(color = heading, fontWeight = weight)
                ) { append("\n\nUsage Examples: ") }
                withStyle(SpanStyle(color = accent, fontWeight = weight)) { append("\n" + "Prompt: ") }
                append("A ((red)) cat sitting on a sofa")
                withStyle(SpanStyle(color = accent, fontWeight = weight)) { append("\n\nPrompt: ") }
                append("A man standing on top of a hill (((waving))) his hand")
                withStyle(
                    SpanStyle(color = accent, fontWeight = weight)
                ) { append("\n\nOverusing parenthesis may lead to unintended results, so be cautious") }
            }
            GuideSection("Emphasis", emphasis, composer, 6)
            b_2.c(c_2.g(Modifier, 10f), composer)

            val baseModels = buildAnnotatedString {
                // Single-paragraph sections still go through buildAnnotatedString with no spans,
                // so every GuideSection receives the same annotated text type.
                append("Each models (SD3, SDXL, Flux, Lightning) are trained specifically to generate specific images. Realistic models typically generate realistic images, anime models generate anime style images and so on. The quality of images and time it takes to generate images is model specific")
            }
            GuideSection("Base Models", baseModels, composer, 6)
            b_2.c(c_2.g(Modifier, 10f), composer)

            val loraModels = buildAnnotatedString {
                append("Lora models are light weight models used to introduce a style or modification to generated images. SDXL base models can only be used with SDXL lora models, Flux Schnell base models for Flux Schnell lora models and so on.")
                // The lora strength note sits wholly inside an Accent span, so the whole paragraph
                // renders bold.
                withStyle(
                    SpanStyle(color = accent, fontWeight = weight)
                ) { append("\n\nLora strength is crucial for harnessing the true purpose of lora models. Some lora models like 'XL More Enhancer' allows you to remove details from images when the strength is negative (-1 to -20) or enhance details with positive strength (1 to 20)") }
            }
            GuideSection("Lora Models", loraModels, composer, 6)
            b_2.c(c_2.g(Modifier, 10f), composer)

            val styleTransfer = buildAnnotatedString {
                append("You can transfer a style to a pre-existing image by selecting the image, picking a style and generating")
                withStyle(
                    SpanStyle(color = heading, fontWeight = weight)
                ) { append("\n\nSteps: ") }
                withStyle(
                    SpanStyle(color = accent, fontWeight = weight)
                ) { append("\n" + "1 - Select an image(Either from the '+' button or from generated images by long clicking on them") }
                withStyle(
                    SpanStyle(color = accent, fontWeight = weight)
                ) { append("\n\n2 - Select a style") }
                withStyle(
                    SpanStyle(color = accent, fontWeight = weight)
                ) { append("\n\n3 - Generate") }
            }
            GuideSection("Style Transfer", styleTransfer, composer, 6)
            b_2.c(c_2.g(Modifier, 10f), composer)

            val seed = buildAnnotatedString {
                append("Seeds are numbers used to reproduce similar images. Before you generate an image, you can fill in the 'Seed' parameter under 'Advanced Options' with a number or leave empty if you want ElraRia to automatically generate a seed. When you generate the image, you can open the gallery and copy the desired seed then paste it in 'Seed' under 'Generate' tab to generate an image similar to the old one")
            }
            GuideSection("Seed", seed, composer, 6)
            b_2.c(c_2.g(Modifier, 10f), composer)

            val snapshots = buildAnnotatedString {
                append("Snapshots are instances or states of generation parameters like prompts, init images, samples and so on. You can load desired saved snapshots when the app starts by toggling the 'Load on startup' under the snapshot so you don't have to enter each parameter every single time!\n\nYou can long click on an element to copy it")
            }
            GuideSection("Snapshots", snapshots, composer, 6)
            b_2.c(c_2.g(Modifier, 10f), composer)

            val flux = buildAnnotatedString {
                append("Flux models are the new frontier for text-based image generations. The prompt-to-output adherence is the best so far and Flux models are the better models for generating images that emphasize text accuracy")
            }
            GuideSection("Flux", flux, composer, 6)
            b_2.c(c_2.g(Modifier, 10f), composer)

            // The conditional section sits in its own replace group, so flipping flag adds or
            // removes only this group and leaves the slot positions of the later sections
            // unchanged.
            composer.startReplaceGroup(1732797471)
            // The section is shown only when flag is false. With flag true, both the section and
            // the b_2.c call after it are skipped.
            if (!flag) {
                val nsfw = buildAnnotatedString {
                    append("NSFW images are completely restricted on ElraRia. ")
                    withStyle(
                        SpanStyle(color = accent, fontWeight = weight)
                    ) { append("\n\nJoin our Discord for alternative options") }
                }
                GuideSection("NSFW Generations", nsfw, composer, 6)
                b_2.c(c_2.g(Modifier, 10f), composer)
            }
            composer.endReplaceGroup()

            val questions = buildAnnotatedString {
                withStyle(SpanStyle(color = accent, fontWeight = weight)) { append("Join our Discord if you have any questions") }
            }
            GuideSection("Can't find what you're looking for?", questions, composer, 6)
            b_2.c(c_2.g(Modifier, 10f), composer)
            // The final centered line uses the Heading color as a Long and 14.sp converted by
            // packed. The trailing numeric arguments are passed through as given.
            f1_2.b(
                "Keep experimenting to see what works best",
                c_2.f(Modifier),
                heading.value.toLong(),
                14.sp.packed(),
                null,
                weight,
                null,
                0L,
                null,
                TextAlign.Center,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                200118,
                0,
                130512
            )
            // A final b_2.c call with 50f closes the item, matching the one before the header.
            b_2.c(c_2.g(Modifier, 50f), composer)
        }
    }

}
