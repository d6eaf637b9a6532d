/*
 * Builds the outpainting screen: the user picks an image, toggles the sides it should grow toward,
 * chooses a base model and types a prompt before sending the edit. Everything the screen shows
 * comes from state the caller owns, passed into the constructor, and Content() only reads and
 * writes those holders. The image's measured size is written back into sliderState and
 * offsetState, and the arrows around it are sized from those values on the next recomposition. The
 * send button is enabled only when a prompt, an image and at least one direction are present. The
 * model card and the picker overlay share previewState and showInpainting.
 */
package app.ui2

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calbetix.elraria.R
import app.ui3.ModelPickerContent
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.ui4.ModelData
import ui.theme.ThemeColorValues as ThemeColors
import app.generation.ColorRanges
import app.editing.OptionColors
import androidx.compose.ui.graphics.Color
import app.ui.util.noRippleClickable
import app.ui.util.percentOf
import app.ui.util.screenWidth
import app.ui2.options as editOptions

/**
 * Holds the callbacks and shared state holders for one outpainting screen. The bitmap and position
 * are fixed for the life of an instance, so showing a different image or tool needs a new
 * instance. The MutableState fields are owned by the caller and survive across instances.
 * Directions are the ints 0 (left), 1 (right), 2 (top) and 3 (bottom), as placed by Content().
 */
class InpaintContent
    (
    private val editorState: ScrollState,
    private val itemCount: Int,
    private val previewState: MutableState<ModelData>,
    private val showInpainting: MutableState<Boolean>,
    private val promptState: MutableState<Boolean>,
    private val position: Int,
    private val bitmap: Bitmap?,
    private val selectedDirections: MutableState<Set<Int>>,
    private val offsetState: MutableState<Dp>,
    private val drawState: Density,
    private val sliderState: MutableState<Dp>,
    private val onPickImage: () -> Unit,
    placeholderColor: Int,
    private val promptValue: MutableState<String>,
    private val textFieldColor: MutableState<ColorRanges>,
    private val onEdit: (Int, Any?, Any?) -> Unit,
    private val onBack: () -> Unit,
    private val context: Context,
    private val modelsState: State<Map<String, ModelData>>
) {


    // Draws the whole screen in one Box. The children stack in order: the toolbar, the centred
    // image editor, the bottom prompt bar, and last the optional model picker. A later child draws
    // over an earlier one.
    @Composable
    fun Content() {
        // The empty noRippleClickable catches taps so they do not reach whatever lies under this
        // full-screen panel. It comes after padding(top = 40.dp), so its area starts below that
        // 40dp strip, while the black background still covers the full screen.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(ThemeColors.getBlack())
                .padding(top = 40.dp)
                .noRippleClickable {}
                .padding(5.dp)
        ) {
            /** toolbar */
            Column {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(5.dp)
                        .height(25.dp)
                ) {
                    // The back arrow only sets promptState to false. It does not call onBack,
                    // which the class uses for the subscription path instead.
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                        contentDescription = "",
                        modifier = Modifier
                            .align(Alignment.CenterStart)
                            .size(25.dp)
                            .clickable { promptState.value = false },
                        tint = ThemeColors.getWhite()
                    )
                    // The title is the name of the editOptions entry looked up by this screen's
                    // position.
                    Text(
                        text = editOptions.getValue(position).name,
                        modifier = Modifier.align(Alignment.Center),
                        color = ThemeColors.getWhite()
                    )
                }
                Spacer(modifier = Modifier.height(10.dp))
                // This label is fixed text. Nothing in this class computes or passes a pixel
                // amount; only the chosen direction indices go to the edit.
                Text(
                    text = "Extend selected direction by 256 pixels",
                    color = ThemeColors.getLightSurface(),
                )
            }

            // The editor is centred in the Box and scrolls through the caller's editorState. The
            // 40dp bottom padding keeps its end clear of the prompt bar, which is aligned to the
            // same bottom edge.
            Column(
                modifier = Modifier
                    .align(Alignment.Center)
                    .verticalScroll(editorState)
                    .padding(bottom = 40.dp)
            ) {
                Column(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(10.dp)),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Box(
                            modifier = Modifier
                                .padding(5.dp)
                                .wrapContentSize()
                        ) {
                            // The bitmap is a constructor value, so this branch is settled per
                            // instance. With an image the user gets the arrow editor. Without one
                            // the user gets a single pick button, and the bottom bar hides the
                            // model card, so the send button stays disabled.
                            if (bitmap != null) {
                                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                                    // arrow above the image, widened to the side arrows that are shown
                                    DirectionArrow(
                                        2,
                                        selectedDirections.value,
                                        if (selectedDirections.value.contains(0) && selectedDirections.value.contains(1)) {
                                            // When both side arrows are selected, the top arrow
                                            // spans the full width of the column instead of being
                                            // sized from the image.
                                            Modifier
                                                .fillMaxWidth()
                                                .height(50.dp)
                                        } else {
                                            // Otherwise the width starts from offsetState, the
                                            // last measured image width. It grows by 50dp if
                                            // exactly one side is selected and is nudged 25dp
                                            // toward that side.
                                            Modifier
                                                .height(50.dp)
                                                .width(
                                                    if (selectedDirections.value.contains(0) || selectedDirections.value.contains(1)) {
                                                        // Worked case: the image measures 200dp wide and
                                                        // only left (0) is selected. The arrow becomes 250dp
                                                        // wide and is offset by -25dp. With right (1) alone
                                                        // it is also 250dp wide but offset by +25dp. With
                                                        // neither selected it is 200dp wide with no offset.
                                                        offsetState.value + 50.dp
                                                    } else {
                                                        offsetState.value
                                                    }
                                                )
                                                .offset(
                                                    x = if (selectedDirections.value.contains(0)) (-25).dp
                                                    else if (selectedDirections.value.contains(1)) 25.dp
                                                    else 0.dp
                                                )
                                        }
                                    ) { selectedDirections.value = if (it in selectedDirections.value) selectedDirections.value - it else selectedDirections.value + it }

                                    // Left arrow, image and right arrow sit side by side. Each
                                    // side arrow is a fixed 50dp wide, and that 50dp matches the
                                    // amount added to the top and bottom arrows.
                                    Row {
                                        // The left arrow's height follows sliderState, which holds
                                        // the image's measured height. On the first frame it still
                                        // holds the caller's initial value until onSizeChanged
                                        // writes back.
                                        DirectionArrow(
                                            0,
                                            selectedDirections.value,
                                            Modifier
                                                .height(sliderState.value)
                                                .width(50.dp)
                                        ) { selectedDirections.value = if (it in selectedDirections.value) selectedDirections.value - it else selectedDirections.value + it }

                                        // The width is fixed at 60% of the screen. Since no height
                                        // is set, ContentScale.Fit lets the height follow the
                                        // bitmap's aspect ratio, and that height is what the side
                                        // arrows copy.
                                        Image(
                                            bitmap = bitmap.asImageBitmap(),
                                            contentDescription = "",
                                            modifier = Modifier
                                                .width(percentOf(screenWidth(), 60))
                                                .onSizeChanged { size ->
                                                    with(drawState) {
                                                        // Size arrives in pixels and is turned into Dp with
                                                        // the density in drawState. For example, 540 px at
                                                        // density 2.7 gives 200dp. Writing these states
                                                        // during layout triggers another recomposition,
                                                        // which then resizes the arrows.
                                                        sliderState.value = size.height.toDp()
                                                        offsetState.value = size.width.toDp()
                                                    }
                                                },
                                            contentScale = ContentScale.Fit
                                        )

                                        // The right arrow mirrors the left one, with index 1 and
                                        // the same measured height.
                                        DirectionArrow(
                                            1,
                                            selectedDirections.value,
                                            Modifier
                                                .height(sliderState.value)
                                                .width(50.dp)
                                        ) { selectedDirections.value = if (it in selectedDirections.value) selectedDirections.value - it else selectedDirections.value + it }
                                    }

                                    // arrow below the image, widened to the side arrows that are shown
                                    DirectionArrow(
                                        3,
                                        selectedDirections.value,
                                        if (selectedDirections.value.contains(0) && selectedDirections.value.contains(1)) {
                                            // The bottom arrow uses the same full-width rule as
                                            // the top arrow when both sides are selected.
                                            Modifier
                                                .fillMaxWidth()
                                                .height(50.dp)
                                        } else {
                                            // The width and offset rules here repeat the top
                                            // arrow's exactly. If one is changed without the
                                            // other, the two arrows will no longer line up.
                                            Modifier
                                                .height(50.dp)
                                                .width(
                                                    if (selectedDirections.value.contains(0) || selectedDirections.value.contains(1)) {
                                                        // The same arithmetic as the top arrow: the measured
                                                        // image width plus 50dp when one side is selected.
                                                        offsetState.value + 50.dp
                                                    } else {
                                                        offsetState.value
                                                    }
                                                )
                                                .offset(
                                                    x = if (selectedDirections.value.contains(0)) (-25).dp
                                                    else if (selectedDirections.value.contains(1)) 25.dp
                                                    else 0.dp
                                                )
                                        }
                                    ) { selectedDirections.value = if (it in selectedDirections.value) selectedDirections.value - it else selectedDirections.value + it }
                                }
                            } else {
                                // This pill-shaped surface is shown in place of the editor while
                                // no bitmap has been supplied.
                                Column(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .clip(CircleShape)
                                        .background(ThemeColors.getSurface())
                                        .padding(10.dp),
                                    horizontalAlignment = Alignment.CenterHorizontally
                                ) {
                                    // Only the inner white chip is clickable. It hands control to
                                    // onPickImage, and this screen does not store the result
                                    // itself.
                                    Box(
                                        modifier = Modifier
                                            .clip(CircleShape)
                                            .background(ThemeColors.getWhite())
                                            .clickable { onPickImage() }
                                            .padding(7.dp),
                                        contentAlignment = Alignment.Center
                                    ) {
                                        Text(
                                            "Pick image to edit",
                                            color = ThemeColors.getBlack(),
                                            fontSize = 16.sp,
                                            fontWeight = FontWeight.SemiBold
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // The bottom bar is pinned to the bottom centre, 40dp up, and draws above the
            // scrolling editor because it comes later in the Box.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 40.dp)
            ) {
                // The model card appears only once an image is present. Without an image the bar
                // holds just the prompt field and the disabled send button.
                if (bitmap != null) {
                    // Tapping anywhere on the card sets showInpainting. That flag is what draws
                    // the model picker over the whole screen further down.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(10.dp))
                            .background(ThemeColors.getWhite())
                            .noRippleClickable { showInpainting.value = true }
                            .padding(horizontal = 5.dp, vertical = 3.dp)
                    ) {
                        // A header row with only the MODEL label. The SpaceBetween arrangement has
                        // nothing else to spread.
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                "MODEL",
                                modifier = Modifier,
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Bold
                            )
                        }

                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // A 45dp thumbnail slot with a light frame. Its height matches the
                            // 45dp text column beside it, so the name and type line up with the
                            // image.
                            Box(
                                modifier = Modifier
                                    .size(45.dp)
                                    .clip(RoundedCornerShape(7.dp))
                                    .background(ThemeColors.getLightSurface())
                                    .padding(3.dp)
                            ) {
                                /**set preview image for model according to preview state */
                                if (previewState.value.modelPreviewImage == null && previewState.value.customModelThumbnail == null) {
                                    // Used when the selected model has neither a bundled preview
                                    // nor a custom thumbnail. It shows a small fixed drawable on
                                    // black.
                                    Box(
                                        modifier = Modifier
                                            .fillMaxSize()
                                            .clip(RoundedCornerShape(5.dp))
                                            .background(ThemeColors.getBlack()),
                                        contentAlignment = Alignment.Center
                                    ) {
                                        Image(
                                            painterResource(R.drawable.random_prompt),
                                            contentDescription = "default model",
                                            modifier = Modifier.size(20.dp)
                                        )
                                    }
                                } else {
                                    // This branch expects a custom model to carry
                                    // customModelThumbnail, and any other model to carry a
                                    // modelPreviewImage resource. The !! unwrapping below depends
                                    // on that pairing.
                                    if (previewState.value.isCustomModel) {
                                        // Custom models show a Bitmap thumbnail, cropped to fill
                                        // the rounded slot.
                                        Image(
                                            bitmap = previewState.value.customModelThumbnail!!.asImageBitmap(),
                                            contentDescription = "model preview image",
                                            modifier = Modifier
                                                .fillMaxSize()
                                                .clip(RoundedCornerShape(7.dp)),
                                            contentScale = ContentScale.Crop
                                        )
                                    } else {
                                        // Bundled models show a drawable resource id, cropped to
                                        // fill the slot the same way.
                                        Image(
                                            painterResource(previewState.value.modelPreviewImage!!),
                                            contentDescription = "model preview image",
                                            modifier = Modifier
                                                .fillMaxSize()
                                                .clip(RoundedCornerShape(7.dp)),
                                            contentScale = ContentScale.Crop
                                        )
                                    }
                                }
                            }

                            Spacer(modifier = Modifier.width(10.dp))

                            // The name and type stack is centred in the same 45dp height as the
                            // thumbnail.
                            Column(
                                modifier = Modifier.height(45.dp),
                                verticalArrangement = Arrangement.Center
                            ) {
                                // Long model names are cut to one line with an ellipsis so the
                                // card height stays fixed.
                                Text(
                                    previewState.value.modelName,
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Medium,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1
                                )
                                // Upper-cases the SD type and turns underscores into spaces. For
                                // example, "flux_dev" shows as "FLUX DEV".
                                Text(
                                    previewState.value.sdType.uppercase().replace("_", " "),
                                    modifier = Modifier
                                        .clip(RoundedCornerShape(5.dp))
                                        .background(ThemeColors.getLightSurface())
                                        .padding(horizontal = 2.dp),
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.Bold,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1
                                )
                            }
                        }
                    }
                    // The spacer belongs inside the bitmap branch, so the gap above the prompt row
                    // exists only when the card does.
                    Spacer(modifier = Modifier.height(5.dp))
                }

                // The prompt field and the send button share one row.
                Row(horizontalArrangement = Arrangement.SpaceBetween) {
                    // Every keystroke is written straight to promptValue. The field takes 83% of
                    // the screen width, which leaves room for the 60dp round button.
                    OutlinedTextField(
                        value = promptValue.value,
                        onValueChange = { promptValue.value = it },
                        modifier = Modifier
                            .width(percentOf(screenWidth(), 83))
                            .clip(RoundedCornerShape(10.dp)),
                        textStyle = TextStyle(color = ThemeColors.getLightSurface(), fontSize = 16.sp),
                        placeholder = { Text("Prompt") },
                        maxLines = 5,
                        colors = OutlinedTextFieldDefaults.colors(
                            focusedTextColor = ThemeColors.getAccent(),
                            focusedContainerColor = Color(OptionColors.toneOf(textFieldColor.value)),
                            unfocusedContainerColor = Color(OptionColors.toneOf(textFieldColor.value)),
                            focusedBorderColor = ThemeColors.getAccent(),
                            unfocusedBorderColor = ThemeColors.getAccent(),
                            disabledBorderColor = ThemeColors.getDisabled()
                        )
                    )

                    // editing needs a prompt, an image and at least one direction
                    val canEdit = promptValue.value.isNotEmpty() && bitmap != null && selectedDirections.value.isNotEmpty()

                    // Within the tool's tier onEdit gets the tool, the directions with the model and
                    // the prompt; below it onBack asks for the subscription. A prompt made only of
                    // spaces still counts as non-empty and enables the button.
                    Button(
                        onClick = SubscriptionGatedAction(position, itemCount, onEdit, onBack, context, selectedDirections.let { it as MutableState<Any?> }, previewState.let { it as MutableState<Any?> }, promptValue.let { it as MutableState<Any?> }),
                        modifier = Modifier
                            .size(60.dp)
                            .align(Alignment.Bottom),
                        enabled = canEdit,
                        shape = CircleShape,
                        colors = ButtonDefaults.buttonColors(
                            containerColor = ThemeColors.getAccent(),
                            disabledContainerColor = ThemeColors.getAccent()
                        ),
                        contentPadding = PaddingValues(0.dp)
                    ) {
                        // The disabled container colour equals the enabled one, so this tint is
                        // the only visible sign that sending is off. Its condition repeats canEdit
                        // and must be kept in step with it.
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.Send,
                            contentDescription = "",
                            tint = if (promptValue.value.isNotEmpty() && bitmap != null && selectedDirections.value.isNotEmpty()) {
                                // Black on the accent circle marks the button as active.
                                ThemeColors.getBlack()
                            } else {
                                // The disabled colour marks a missing prompt, image or direction.
                                ThemeColors.getDisabled()
                            }
                        )
                    }
                }
            }

            // Drawn after the other children, so it sits on top of the whole screen. The app's
            // base-model picker (ModelPickerContent) offers the models that take an init image; a
            // pick closes it, shows in the card and is sent with the next edit. A model above the
            // plan asks for the subscription (onBack).
            if (showInpainting.value) {
                // The filtered list is rebuilt only when the map instance in modelsState changes.
                // It keeps just the models with allowsImage2Image set, and it is wrapped in
                // mutable state so the picker can observe it.
                val pickerModels = remember(modelsState.value) { mutableStateOf(modelsState.value.values.filter { it.allowsImage2Image }) }
                // The picker receives itemCount > 1, the shared previewState, the filtered list
                // and onBack. showInpainting is passed in two parameter positions. The trailing
                // composable slot is a no-op, and the returned content is invoked at once with the
                // current composer.
                ModelPickerContent(itemCount > 1, previewState, pickerModels, { onBack() }, showInpainting, showInpainting,
                    { _: Any?, _: Any? -> } as (Composer, Int) -> Unit, 0, 0)(currentComposer, 0)
            }
        }
    }


}
