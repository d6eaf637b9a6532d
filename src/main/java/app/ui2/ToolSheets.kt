package app.ui2

import android.graphics.Bitmap
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.generation.AppStorage
import app.generator.PromptScreenLambda

// The tool sheets the generation screen opens whose bodies are composer-level or screen-level
// first-commit pieces: each holds the body's states, slides in from the left once composed, and
// calls onCancel once its body has closed it (as ShowEditSheet does for ImagePickerContent).

/** Two pictures: the face at the top replaces the face in the picture at the bottom (face swap). */
@Composable
fun EditSheet(
    bitmap: Bitmap?, otherBitmap: Bitmap?, actionMode: Int, editType: Int,
    pickInitImage: () -> Unit,
    pickOtherImage: () -> Unit,
    onClear: () -> Unit,
    onCancel: () -> Unit,
    onProceed: (Int) -> Unit,
    requiresSubscriptionItem: () -> Unit,
) {
    val sheetSize = AppStorage.applyPercent(AppStorage.getScreenWidthDp(), if (editType == 5) 33 else 49)
    val ctx = LocalContext.current
    val sheetOpen = remember { mutableStateOf(false) }
    val scrollPos = rememberScrollState()
    LaunchedEffect(Unit) { sheetOpen.value = true }
    SlidingSheet("left", visible = sheetOpen.value, onDismiss = { onCancel() }) {
        FaceSwapScreen(
            scrollPos, bitmap, pickInitImage, editType, otherBitmap, pickOtherImage, sheetSize, onClear, editType,
            actionMode, onProceed, requiresSubscriptionItem, ctx, sheetOpen,
        )
    }
}

/** Intensity of a restyle (cartoonify 11, anime 12): onProceed gets the tool and the intensity as a fraction. */
@Composable
fun ExpandSheet(
    bitmap: Bitmap?, editType: Int, actionMode: Int,
    pickInitImage: () -> Unit,
    onCancel: () -> Unit,
    onProceed: (Int, Float) -> Unit,
    requiresSubscriptionItem: () -> Unit,
) {
    val ctx = LocalContext.current
    val scrollPos = rememberScrollState()
    EnhanceSheet(50, onCancel) { sheetOpen, level ->
        ImageEnhanceContent(
            scrollPos, sheetOpen, editType, bitmap, pickInitImage, actionMode, level, actionMode,
            { option, value -> onProceed(option as Int, value as Float) }, ctx, requiresSubscriptionItem,
        )
    }
}

/** Upscale (3): onProceed gets the tool and the chosen factor. */
@Composable
fun UpscaleSheet(
    bitmap: Bitmap?, editType: Int, actionMode: Int,
    pickInitImage: () -> Unit,
    onCancel: () -> Unit,
    onProceed: (Int, Int) -> Unit,
    requiresSubscriptionItem: () -> Unit,
) {
    val ctx = LocalContext.current
    val scrollPos = rememberScrollState()
    EnhanceSheet(2, onCancel) { sheetOpen, level ->
        ImageEnhanceContent(
            scrollPos, sheetOpen, editType, bitmap, pickInitImage, actionMode, level, actionMode, ctx,
            requiresSubscriptionItem, { option, value -> onProceed(option as Int, (value as Float).toInt()) },
        )
    }
}

/** The frame of the ImageEnhanceContent sheets: its open flag (the body's close icon clears it) and level. */
@Composable
private fun EnhanceSheet(startLevel: Int, onCancel: () -> Unit, body: (MutableState<Any?>, MutableIntState) -> ImageEnhanceContent) {
    val sheetOpen = remember { mutableStateOf<Any?>(false) }
    val level = remember { mutableIntStateOf(startLevel) }
    LaunchedEffect(Unit) { sheetOpen.value = true }
    SlidingSheet("left", visible = sheetOpen.value == true, onDismiss = { onCancel() }) {
        body(sheetOpen, level).invoke(currentComposer, 0)
    }
}

/** Prompt-only tools (sticker maker 14, coloring book maker 15): onProceed gets the prompt, the size and the tool. */
@Composable
fun ToolPromptSheet(
    editType: Int, actionMode: Int,
    onCancel: () -> Unit,
    onProceed: (String, Pair<Int, Int>, Int) -> Unit,
    requiresSubscriptionItem: () -> Unit,
) {
    val ctx = LocalContext.current
    val sheetOpen = remember { mutableStateOf(false) }
    val imageSize = remember { mutableStateOf(1024 to 1024) }
    val aspectClosed = remember { mutableStateOf(true) }
    val example = remember { mutableIntStateOf(-1) }
    val prompt = remember { mutableStateOf("") }
    val scrollPos = rememberScrollState()
    LaunchedEffect(Unit) { sheetOpen.value = true }
    // The size's outline: 25 x 25 for a square, else 40 along the longer side.
    val (width, height) = imageSize.value
    val preview = if (width == height) 25f to 25f else if (width > height) 40f to 40f * height / width else 40f * width / height to 40f
    SlidingSheet("left", visible = sheetOpen.value, onDismiss = { onCancel() }) {
        PromptScreenLambda(
            scrollPos, imageSize, aspectClosed, sheetOpen, editType, example, ctx, prompt, preview, prompt.value.length >= 3,
            actionMode, onProceed, requiresSubscriptionItem, if (editType == 15) 0 else 1,
        ).invoke(currentComposer, 0)
    }
}
