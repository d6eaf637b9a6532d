/*
 * Defines the catalogue of edit tools keyed by id, plus three Compose sheets that slide in from
 * the left to collect input before an edit runs. Each sheet keeps its own open flag, which starts
 * false. A launched effect scrolls the sheet's content back to the top and then sets the flag, so
 * the sheet animates in. Dismissing the sheet calls onCancel. The chosen option goes back to the
 * caller through onProceed, and requiresSubscriptionItem is passed to the content unchanged.
 * verticalPadding reads the animated offset that the prompt sheet produces.
 */
package app.ui2

import android.graphics.Bitmap
import androidx.activity.compose.BackHandler
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.calbetix.elraria.R
import app.generation.AppStorage
import app.imageeditor.ImageEditorContent
import ui.theme.ThemeColorValues as ThemeColors

/**
 * Iteration follows insertion order (0, 8, 11, 12, 2, 9, 10, 3, ...), not key order, because mapOf
 * keeps entries in the order given. Each key repeats the sixth constructor argument, so options[9]
 * returns the entry built with 9. Entries 6, 7, 13, 14 and 15 pass an extra tips string before the
 * final number, and 13 reuses the tips text of 7 word for word.
 */
val options: Map<Int, EditOption> = mapOf(
    0 to EditOption(
        "Edit/Remix Picture", "Edit a picture with text prompts, models, aspect ratio etc.",
        "Editing Picture...", "Edited Picture", R.drawable.image_edit, 0, 1,
    ),
    8 to EditOption(
        "Predefined Style Transfer",
        "Select a style(anime, futuristic, fantasy etc) to transform your image", "Editing Picture...",
        "Edited Picture", R.drawable.image_edit, 8, 1,
    ),
    11 to EditOption(
        "Cartoonify", "Transform any image to a cartoon", "Cartoonifying...", "Cartoon Picture",
        R.drawable.style_transfer_edit, 11, 1,
    ),
    12 to EditOption(
        "Anime", "Transform any image to an anime style", "Transforming...", "Anime Picture",
        R.drawable.style_transfer_edit, 12, 1,
    ),
    2 to EditOption(
        "Remove Background", "Remove background from any picture and make it transparent with AI.",
        "Removing background...", "Removed Background", R.drawable.remove_background, 2, 1,
    ),
    9 to EditOption(
        "OutPainting", "Extend image", "Extending...", "Extended image", R.drawable.outpainting_edit,
        9, 2,
    ),
    10 to EditOption(
        "InPainting", "Draw over an image to edit specific elements", "Painting over...",
        "Painted image", R.drawable.outpainting_edit, 10, 2,
    ),
    3 to EditOption(
        "Upscale", "Enhance the resolution and quality of pictures", "Upscaling...",
        "Upscaled Picture", R.drawable.high_resolution, 3, 1,
    ),
    4 to EditOption(
        "Restore Picture", "Add color to pictures and restore them with AI. With one click.",
        "Colouring...", "Restored Image", R.drawable.colorize, 4, 2,
    ),
    5 to EditOption(
        "Face Swap", "Replace the face in a picture with any face of your choice.",
        "Swapping Faces...", "Swapped face", R.drawable.face_swap, 5, 2,
    ),
    6 to EditOption(
        "Face Lock", "Generate images with prompts while preserving/locking a face", "Generating...",
        "Generated Image", R.drawable.face_lock, 6,
        "- Try simple prompts to generate an image with the selected face.\n\n- Prompt Example assuming the picture to be edited is a picture of a man with blue hair: \"Portrait of man, blue hair, white sweater, snowy background, highly detailed, 8k.\"\n\n- Prompt Example assuming the picture to be edited is a picture of red head woman: \"Woman singing, red hair, with a mic and headphones, highly detailed, 8k\"",
        3,
    ),
    7 to EditOption(
        "Insta Model", "Use a face as a reference to create a high quality model photoshoots",
        "Generating...", "Generated Image", R.drawable.insta_model, 7,
        "- Use detailed prompts to describe the model. Specify the ethnicity, type of hair, type of skin, eye colour, body type, age, and gender for better results.\n\n- Use good and clear photos where the face is visible.\n\n- Prompt example: \"Full body photo, red head, 30 year old woman with green eyes wearing a red top and black shorts, rosy red lips, on the cobbled streets of Monaco, highly detailed, fashion photography\"",
        3,
    ),
    13 to EditOption(
        "Photo Maker",
        "Generate images or edit images with text and styles ranging from PhotoGraphic to Fantasy Art",
        "Generating...", "Generated Image", R.drawable.insta_model, 13,
        "- Use detailed prompts to describe the model. Specify the ethnicity, type of hair, type of skin, eye colour, body type, age, and gender for better results.\n\n- Use good and clear photos where the face is visible.\n\n- Prompt example: \"Full body photo, red head, 30 year old woman with green eyes wearing a red top and black shorts, rosy red lips, on the cobbled streets of Monaco, highly detailed, fashion photography\"",
        2,
    ),
    14 to EditOption(
        "Sticker Maker", "Generate stickers with prompts", "Generating...", "Generated Image",
        R.drawable.insta_model, 14, "- Generate stickers with simple prompts", 2,
    ),
    15 to EditOption(
        "Coloring Book Maker", "Generate images in the style of coloring books", "Generating...",
        "Generated Image", R.drawable.insta_model, 15,
        "- Use prompts to generate black and white coloring book images", 2,
    ),
)

/**
 * Shows the picker sheet for editType and passes the value the content reports back to onProceed.
 */
@Composable
fun ShowEditSheet(
    bitmap: Bitmap?, editType: Int, actionMode: Int,
    pickInitImage: () -> Unit,
    onCancel: () -> Unit,
    onProceed: (Int) -> Unit,
    requiresSubscriptionItem: () -> Unit,
) {
    // Face swap (option 5) uses a narrower sheet
    val sheetSize = AppStorage.applyPercent(
        AppStorage.getScreenWidthDp(),
        if (editType == 5) 33 else 49,
    )
    val ctx = LocalContext.current
    // The sheet shows only while this is true. It starts false, so the sheet slides in once the
    // effect below opens it; the content's back arrow closes it.
    val sheetOpen = remember { mutableStateOf(false) }
    // Remembered so the offset survives recomposition; the effect below resets it to 0 before
    // opening.
    val scrollPos = rememberScrollState()
    // Keyed on Unit, so this runs once each time the sheet enters composition, not on every
    // recomposition; it opens the sheet.
    LaunchedEffect(Unit) { scrollToStartCoroutine(scrollPos); sheetOpen.value = true }

    // Any dismissal that SlidingSheet reports is forwarded as onCancel; sheetOpen is not reset
    // here.
    SlidingSheet("left", visible = sheetOpen.value, onDismiss = { onCancel() }) {
        // The same sheetOpen state goes in as selected, so the content can close the sheet itself.
        // ctx goes in as fixedOptions and actionMode as onChange. The reported value is cast with
        // as Int, which throws ClassCastException if the content reports anything else.
        ImagePickerContent(
            scrollState = scrollPos, selected = sheetOpen,
            index = editType, imageBitmap = bitmap,
            onSelect = pickInitImage,
            value = sheetSize, fixedOptions = ctx,
            onChange = actionMode,
            onUpdate = { onProceed(it as Int) },
            onRemove = requiresSubscriptionItem,
        )
    }
}

@Composable
fun ShowPromptSheet(
    cachedPrompt: String, bitmap: Bitmap?,
    editType: Int, actionMode: Int,
    pickInitImage: () -> Unit,
    onCancel: () -> Unit,
    onProceed: (String, Int) -> Unit,
    requiresSubscriptionItem: () -> Unit,
) {
    // Seeded from cachedPrompt only on first composition, so a later cachedPrompt does not
    // overwrite what was typed.
    val promptField = remember { mutableStateOf(cachedPrompt) }
    val ctx = LocalContext.current
    // Read from defaultStep(ctx) once and then kept.
    val procType = remember { mutableStateOf(defaultStep(ctx)) }
    // Passed both as expandedState and to runUnlockPulse, so the content and the pulse share one
    // running flag.
    val unlockRunning = remember { mutableStateOf(false) }
    // Read here only as the effect key; any change to it restarts the pulse effect.
    val billingTab = remember { mutableIntStateOf(0) }
    // Target offset for the info icon, starting at 5.dp. Each new target is animated over 1500 ms
    // by the next line and read back through verticalPadding.
    val unlockState = remember { mutableStateOf(5.dp) }
    val unlockAlpha = animateDpAsState(unlockState.value, tween(1500), label = "")
    // Always enabled, so a system back press while this sheet is composed calls onCancel.
    BackHandler(true) { onCancel() }
    // Keyed on billingTab, so a new value cancels the running pulse and starts a fresh one.
    LaunchedEffect(billingTab.intValue) { runUnlockPulse(unlockRunning, unlockState, billingTab) }
    val sheetOpen = remember { mutableStateOf(false) }
    val scrollPos = rememberScrollState()
    // Same opening sequence as the edit sheet: reset the scroll, then open.
    LaunchedEffect(Unit) { scrollToStartCoroutine(scrollPos); sheetOpen.value = true }

    SlidingSheet("left", visible = sheetOpen.value, onDismiss = { onCancel() }) {
        // Builds the content and invokes the returned composable with the current composer and 0
        // as the changed flags. onGenerate receives (option, text) while onProceed expects (text,
        // option), so the lambda swaps them.
        ImageEditorContent(
            scrollState = scrollPos, backState = sheetOpen,
            optionIndex = editType, bitmap = bitmap,
            onPickImage = pickInitImage, extra = 0, expandedState = unlockRunning,
            optionState = procType, paddingState = unlockAlpha,
            promptState = promptField,
            count = actionMode,
            onGenerate = { option: Int, text: String -> onProceed(text, option) },
            onDismiss = requiresSubscriptionItem, context = ctx,
        ).invoke(currentComposer, 0)
    }
}

/** The info icon's current vertical offset in dp, from the animated unlockAlpha of ShowPromptSheet. */
fun verticalPadding(state: State<*>): Float = (state.value as Dp).value

@Composable
fun ShowStyleSheet(
    editType: Int, styleName: String?, bitmap: Bitmap?,
    pickInitImage: () -> Unit,
    onCancel: () -> Unit,
    onProceed: (Int) -> Unit,
    onPickStyle: () -> Unit,
) {
    // Always enabled, so back cancels this sheet too.
    BackHandler(true) { onCancel() }
    // Setting this true starts the background flash; the finished listener below sets it false
    // again.
    val highlighted = remember { mutableStateOf(false) }
    // Built once with createStyleState(false) and shared with StyleInfo.
    val styleState = remember { mutableStateOf(createStyleState(false)) }
    // When highlighted is set, the color animates to lightShadow; on finishing, the listener
    // clears the flag, which animates back to fadedGrey, giving one flash per trigger.
    val bgColor by animateColorAsState(
        if (highlighted.value) ThemeColors.lightShadow else ThemeColors.fadedGrey,
        label = "",
        finishedListener = { highlighted.value = false },
    )
    val ctx = LocalContext.current
    val sheetOpen = remember { mutableStateOf(false) }
    val scrollPos = rememberScrollState()
    LaunchedEffect(Unit) { scrollToStartCoroutine(scrollPos); sheetOpen.value = true }

    SlidingSheet("left", visible = sheetOpen.value, onDismiss = { onCancel() }) {
        // Receives highlighted and styleState so it can trigger the flash and update them, and
        // sheetOpen so it can close the sheet.
        StyleInfo(
            scrollPos = scrollPos, styleName = styleName,
            onPickStyle = onPickStyle,
            sheetOpen = sheetOpen,
            bitmap = bitmap, editType = editType,
            backgroundColor = bgColor,
            styleState = styleState,
            highlighted = highlighted,
            pickInitImage = pickInitImage,
            ctx = ctx,
            onProceed = onProceed,
        )
    }
}
