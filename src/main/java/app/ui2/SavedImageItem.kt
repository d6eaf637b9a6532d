/*
 * Renders one lazy-list item that compares two bitmaps. The full image sits underneath an overlay
 * that reveals the thumbnail over a width from sizeState or visibleState. Below it come a
 * before/after slider panel and a save button. The slider takes its position from sizeState and
 * gets three callbacks cached in the composition, each rebuilt only when the state it captures
 * changes. The save button passes onSaveClick, thumbnail, caption and savedState to
 * ImageEditAction and shows "Saved" once savedState is true. ToggleBlinkJob matches the suspend
 * (CoroutineScope) -> Unit shape, so toggleBlink can be handed to a launcher.
 */
package app.ui2

import android.graphics.Bitmap
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.account.ImageCache
import app.elraria.ImageEditAction
import app.ui.compose.withComposer
import app.compose.StateCallbacks
import app.slider.BeforeAfterSlider
import app.generation.AppStorage
import app.thumbnail.HashUtils
import app.ui.util.roundedBackground
import app.upload.ImageUploader
import kotlinx.coroutines.CoroutineScope
import fontweights.TextWeights as FontWeights
import ui.theme.ThemeColorValues as ThemeColors

class SavedImageItem(
    val image: Bitmap,
    val size: Int,
    val expandedState: MutableState<Boolean>,
    val sizeState: State<Dp>,
    val visibleState: MutableState<Dp>,
    val thumbnail: Bitmap,
    val showSaveState: MutableState<Boolean>,
    val onSaveClick: ImageCache,
    val caption: String,
    val savedState: MutableState<Boolean>,
) : (LazyItemScope, Composer, Int) -> Unit {
    /**
     * The whole body runs inside withComposer with the composer and change mask given to this
     * item.
     */
    override fun invoke(item: LazyItemScope, composer: Composer, changed: Int) = withComposer(composer, changed) {
        val cornerShape = AppStorage.roundedShape(10f)
        val clippedShape = Modifier.clip(cornerShape)
        // The base layer clips to a 10-corner shape before painting the dark overlay, so the
        // background follows the rounded corners.
        val imageModifier = clippedShape.background(ThemeColors.overlayBlack)

        // Box stacks its children in order, so the reveal overlay declared after the base image
        // draws on top of it.
        Box(modifier = imageModifier, contentAlignment = ImageUploader.topStartAlignment) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = ImageUploader.topStartAlignment) {
                Image(
                    bitmap = image.asImageBitmap(),
                    contentDescription = "",
                    modifier = Modifier.size(size.dp).clip(AppStorage.roundedShape(5f)),
                    contentScale = ContentScale.Crop,
                )
            }

            // The overlay shows the thumbnail over a width that follows the slider
            val revealWidth = if (expandedState.value) sizeState.value else visibleState.value
            // clipToBounds trims the full-size thumbnail to revealWidth. Without it, the thumbnail
            // would spill over the base image.
            Box(
                modifier = Modifier.width(revealWidth).clipToBounds().background(ThemeColors.revealBackground),
                contentAlignment = ImageUploader.revealAlignment,
            ) {
                // The x offset is half the hidden part in whole dp, using integer division.
                // Example: size 200 and revealWidth 80 dp give (200 - 80) / 2 = 60 dp, and size
                // 201 also gives 60.
                Image(
                    bitmap = thumbnail.asImageBitmap(),
                    contentDescription = "",
                    modifier = Modifier.size(size.dp).clip(AppStorage.roundedShape(5f))
                        .offset(x = ((size - revealWidth.value.toInt()) / 2).dp),
                    contentScale = ContentScale.Crop,
                )

                // The divider drawn by DrawLineCanvas appears only while showSaveState is true.
                if (showSaveState.value) {
                    Canvas(modifier = Modifier.align(ImageUploader.dividerAlignment), onDraw = DrawLineCanvas)
                }
            }
        }

        Spacer(modifier = Modifier.height(15.dp))

        Column(modifier = Modifier.fillMaxSize(), horizontalAlignment = ImageUploader.columnAlignment) {
            Box(
                modifier = Modifier.fillMaxSize().clip(AppStorage.roundedShape(10f))
                    .background(ThemeColors.panelBackground).padding(5.dp),
                contentAlignment = ImageUploader.panelAlignment,
            ) {
                // Each callback below reads and writes its own composition slots in this fixed
                // order. Reordering or skipping a block would pair callbacks with the wrong cached
                // values.
                val composer = currentComposer
                // The Dp's float value is truncated toward zero, so 123.9 dp becomes position 123.
                val sliderPosition = sizeState.value.value.toInt()

                // Each callback is reused from the composition unless its state changed
                val showChanged = composer.changed(showSaveState)
                // Composer.Empty marks a slot never filled, so the first composition always builds
                // a fresh callback.
                val rememberedStart = composer.rememberedValue()
                @Suppress("UNCHECKED_CAST")
                val onDragStart = (if (showChanged || rememberedStart === Composer.Empty) {
                    HashUtils.rememberStateAction(showSaveState, 7, composer)
                } else {
                    rememberedStart
                }) as () -> Unit

                // Only a change to visibleState rebuilds the position callback. On other
                // recompositions the stored lambda is reused.
                val visibleChanged = composer.changed(visibleState)
                val rememberedChange = composer.rememberedValue()
                @Suppress("UNCHECKED_CAST")
                val onPositionChange = (if (visibleChanged || rememberedChange === Composer.Empty) {
                    StateCallbacks.rememberStateCallback(visibleState, 5, composer)
                } else {
                    rememberedChange
                }) as (Int) -> Unit

                // showSaveState is checked a second time because this call reads a separate slot.
                // The earlier check does not cover the drag-end callback.
                val showChangedAgain = composer.changed(showSaveState)
                val rememberedEnd = composer.rememberedValue()
                @Suppress("UNCHECKED_CAST")
                val onDragEnd = (if (showChangedAgain || rememberedEnd === Composer.Empty) {
                    StateCallbacks.rememberStateCallback(showSaveState, 6, composer)
                } else {
                    rememberedEnd
                }) as (Int) -> Unit

                // The slider ranges over 0 to size, the same scale as the image's dp size, so its
                // position lines up with the reveal width.
                BeforeAfterSlider(
                    beforeLabel = "Before",
                    afterLabel = "After",
                    position = sliderPosition,
                    minPosition = 0,
                    maxPosition = size,
                    showLabels = true,
                    vertical = false,
                    onDragStart = onDragStart,
                    onPositionChange = onPositionChange,
                    onDragEnd = onDragEnd,
                )
            }

            Spacer(modifier = Modifier.height(15.dp))

            val buttonShape = AppStorage.roundedShape(90f)
            val buttonShadow = Modifier.fillMaxSize().shadow(
                10.dp,
                buttonShape,
                ambientColor = ThemeColors.buttonColor,
                spotColor = ThemeColors.buttonColor,
            )
            // Each click builds an ImageEditAction with kind 4 from the stored cache, thumbnail,
            // caption and saved flag, then invokes it.
            val buttonModifier = buttonShadow.roundedBackground(90.dp, ThemeColors.buttonColor)
                .clickable(onClick = ImageEditAction(onSaveClick, thumbnail, caption, savedState, 4)::invoke)
                .padding(vertical = 7.dp)

            Box(modifier = buttonModifier, contentAlignment = ImageUploader.panelAlignment) {
                // The label depends only on savedState, so it flips to "Saved" as soon as that
                // state becomes true.
                val label = if (savedState.value) "Saved" else "Save"
                Text(text = label, fontWeight = FontWeights.emphasis)
            }
        }

        Spacer(modifier = Modifier.height(50.dp))
    }
}

/**
 * Coroutine body that pulses [blinkState] and then flips [toggleState].
 */
class ToggleBlinkJob(
    private val blinkState: MutableState<Boolean>,
    private val toggleState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused. toggleBlink runs in the caller's coroutine and suspends for at
     * least five seconds.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        toggleBlink(blinkState, toggleState)
    }
}
