/*
 * Builds pieces of an outpainting editor screen. DirectionArrow draws one side tile whose
 * background and arrow depend on whether that side's index is in the added set, and it reports
 * clicks by index. ImageEditDialog remembers the dialog's state, opens a left sliding sheet once
 * composed and hands all of that state to InpaintContent. The read helpers cast loosely typed
 * MutableState values, and loadModels supplies the model map the dialog starts from.
 */
package app.ui2

import android.graphics.Bitmap
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.generation.ColorRanges
import ui.theme.ThemeColorValues as ThemeColors
import app.ui4.ModelData
import com.calbetix.elraria.ui.MainActivity

/**
 * Sides 2 and 3 bounce their arrow vertically and sides 0 and 1 horizontally; the arrow is rotated
 * 0, 180, -90 and 90 degrees for sides 2, 3, 0 and 1.
 */
val startDirections = listOf(2, 3)
val endDirections = listOf(0, 1)

// Clickable tile for one side of the image; its throbbing arrow hides once that side is added
@Composable
fun DirectionArrow(direction: Int, addedDirections: Set<Int>, modifier: Modifier, onClick: (Int) -> Unit) {
    // The background fades over 500ms between full tileBackground for an added side and the same
    // color at 20% alpha otherwise.
    val color1 by animateColorAsState(
        targetValue = if (addedDirections.contains(direction)) ThemeColors.tileBackground else ThemeColors.tileBackground.copy(alpha = .2f),
        animationSpec = tween(500),
        label = ""
    )
    val infiniteTransition = rememberInfiniteTransition()
    // Sides 0 and 2 animate scale from 1 to 0 and sides 1 and 3 from 0 to 1; any other index gets
    // 0 to 0 and never moves.
    val initialScale = if (listOf(2, 0).contains(direction)) 1f else 0f
    val targetScale = if (listOf(3, 1).contains(direction)) 1f else 0f
    val contains = addedDirections.contains(direction)
    // Runs forever at 2000ms each way and reverses at each end, so the arrow glides back and forth
    // rather than jumping back.
    val scale by infiniteTransition.animateFloat(
        initialValue = initialScale,
        targetValue = targetScale,
        animationSpec = infiniteRepeatable(tween(2000), RepeatMode.Reverse), label = ""
    )
    val quarterRotate = when (direction) {
        0 -> -90f
        1 -> 90f
        2 -> 0f
        else -> 180f
    }
    // Side 0 rounds its start corners and side 1 its end corners, each only until added; sides 2
    // and 3 keep rounded top or bottom corners either way.
    val roundedCornerShape = when (direction) {
        0 -> RoundedCornerShape(
            topStart = if (contains) 0.dp else 10.dp,
            bottomStart = if (contains) 0.dp else 10.dp
        )
        1 -> RoundedCornerShape(
            topEnd = if (contains) 0.dp else 10.dp,
            bottomEnd = if (contains) 0.dp else 10.dp
        )
        2 -> RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp)
        else -> RoundedCornerShape(bottomEnd = 10.dp, bottomStart = 10.dp)
    }
        Box(
            modifier = modifier
                .animateContentSize()
                .clip(roundedCornerShape)
                .background(color1)
                .clickable {
                    onClick(direction)
                },
            contentAlignment = Alignment.Center
        ) {
            // An added side shows only its background, with no arrow.
            if (!contains) {
                // The offset is scale * 7 dp, so it ranges from 0 to 7dp; at scale 0.5 a side 3
                // arrow sits 3.5dp lower.
                Image(
                    arrowIcon(), contentDescription = "", modifier = Modifier
                        .size(30.dp)
                        .offset(
                            if (endDirections.contains(direction)) (scale * 100 * 7f / 100f).dp else 0.dp,
                            if (startDirections.contains(direction)) (scale * 100 * 7f / 100f).dp else 0.dp,
                        )
                        .rotate(quarterRotate),
                    colorFilter = ColorFilter.tint(
                        if (addedDirections.contains(direction)) ThemeColors.arrowTintActive else ThemeColors.arrowTint
                    )
                )
            }
        }
}

// Image edit screen, shown inside a panel sliding in from the left
@Composable
fun ImageEditDialog(
    initialImage: Bitmap?,
    initialDescription: Int,
    editPromptEntry: String,
    initialMode: Int,
    pickInitImage: () -> Unit,
    onCancel: () -> Unit,
    onProceed: (Int, Any?, Any?) -> Unit,
    requiresSubscriptionItem: () -> Unit
) {
    val scrollState = rememberScrollState()
    val showLoraSettingsDialog = remember { mutableStateOf(emptySet<Int>()) }
    val initPhotoStartTime = remember { mutableStateOf(0.dp) }
    val currentTypingTimeMark = remember { mutableStateOf(0.dp) }
    val prompt = remember { mutableStateOf(editPromptEntry) }
    val density = LocalDensity.current
    val context = LocalContext.current
    // defaultStep and loadModels run only on first composition because they sit inside remember.
    val step = remember { mutableStateOf(defaultStep(context)) }
    val step2 = remember { mutableStateOf(false) }
    val models = remember { mutableStateOf(loadModels()) }
    val showOptions = remember { mutableStateOf(false) }
    // Throws on first composition if loadModels has no entry for this id.
    val selectedOption = remember { mutableStateOf(models.value["civitai+4201@130090"]!!) }
    // Runs once when the dialog enters composition, jumps to whatever maxValue is at that moment
    // and opens the panel.
    LaunchedEffect(Unit) {
        scrollState.scrollTo(scrollState.maxValue)
        step2.value = true
    }
    // The panel shows while step2 is true; once it has slid back out, onCancel runs.
    SlidingSheet("left", visible = step2.value, onDismiss = { onCancel() }) {
        // Every remembered state is passed as the same object, so any write InpaintContent makes
        // to one of them is seen by this dialog on recomposition.
        InpaintContent(
            scrollState,
            initialMode,
            selectedOption,
            showOptions,
            step2,
            initialDescription,
            initialImage,
            showLoraSettingsDialog,
            currentTypingTimeMark,
            density,
            initPhotoStartTime,
            pickInitImage,
            0,
            prompt,
            step,
            onProceed,
            requiresSubscriptionItem,
            context,
            models
        ).Content()
    }
}

/**
 * Unchecked casts on a state's value; each throws if the state holds null or a value of another
 * type.
 */
fun readSet(state: MutableState<*>): Set<Int> = state.value as Set<Int>
fun readString(state: MutableState<*>): String = state.value as String
fun readModel(state: MutableState<*>): ColorRanges = state.value as ColorRanges
fun readBoolean(state: MutableState<*>): Boolean = state.value as Boolean
fun readItems(state: MutableState<*>): ModelData = state.value as ModelData
/**
 * Both padding readers do the same thing: they unwrap a Dp to its Float dp value, so 12.dp gives
 * 12f.
 */
fun readStartPadding(state: MutableState<*>): Float = (state.value as Dp).value
fun readEndPadding(state: MutableState<*>): Float = (state.value as Dp).value

/**
 * The models the outpainting editor offers: those of class "inpainting/outpainting" among the
 * loaded models, by id, in load order.
 */
fun loadModels(): Map<String, ModelData> =
    (MainActivity.models as Map<String, ModelData>).filterValues { it.modelClass == "inpainting/outpainting" }
