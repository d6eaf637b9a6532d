package app.settings

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calbetix.elraria.R
import app.generation.ModelRepository
import app.upload.ImageUploader
import app.ui4.LoraModelData
import ui.theme.ThemeColors
import app.ui.compose.newBadgeColors
import app.ui.compose.noRippleClickable
import app.ui.compose.screenWidthDp

abstract class Intrinsics : LoadingMarker {

    companion object {

        @JvmField
        val composableSingletons: ImageUploader = ImageUploader()

        @JvmField
        val presetCodeA: ByteArray = byteArrayOf(
            0x30, 0x31, 0x30, 0x00
        )

        @JvmField
        val markerBytes: ByteArray = byteArrayOf(
            0x30, 0x30, 0x31, 0x00
        )

        /**
         * Tile for one LoRA model: preview, add/remove and base-type chips, badges, name,
         * edit/delete actions for custom models and an optional strength stepper.
         */
        @OptIn(ExperimentalFoundationApi::class)
        @JvmStatic
        @Composable
        fun drawModelItem(
            modelData: LoraModelData,
            addedModels: Map<String, Int>,
            hasSubscription: Boolean,
            showStrength: Boolean = false,
            onClick: (LoraModelData, Int) -> Unit,
            onRemove: (LoraModelData) -> Unit,
            onCustomModelAction: (LoraModelData, Boolean) -> Unit,
        ) {
            // containsKey is read once per composition. Border, labels, colours, long press and
            // the stepper all follow this one value, so they change together when addedModels
            // changes.
            val containsKey = addedModels.keys.contains(modelData.modelID)
            // Whether the edit/delete/cancel overlay is shown
            val drawOnSelected = remember { mutableStateOf(false) }
            // Whether delete was pressed once and awaits confirmation
            val displayedStrength = remember { mutableStateOf(false) }

            // Models not yet added start with a strength of 8
            val strengthValue: Int = if (containsKey) addedModels[modelData.modelID]!! else 8

            // The tile sits on top, with the optional strength panel below it.
            Column {
                // The tile side is a quarter of the screen width after 35dp is taken off. For
                // example, a 395dp screen gives (395 - 35) / 4 = 90dp. The strength panel below
                // uses the same formula so the two line up. Modifier order matters here: the click
                // area is set before the border, so the whole tile, border ring included, reacts
                // to taps. For an added model, the 5dp padding insets the content inside the 3dp
                // border, and the second clip rounds that inset content.
                Box(
                    modifier = Modifier
                        .size(((screenWidthDp() - 35).toFloat() / 4).dp)
                        .clip(RoundedCornerShape(10.dp))
                        .combinedClickable(
                            onLongClick = { if (!containsKey) drawOnSelected.value = true },
                            onClick = { onClick(modelData, strengthValue) }
                        )
                        .border(
                            width = if (containsKey) 3.dp else 0.dp,
                            color = if (containsKey) ThemeColors.accent else ThemeColors.unselectedBorder,
                            shape = RoundedCornerShape(15.dp)
                        )
                        .padding(if (containsKey) 5.dp else 0.dp)
                        .clip(RoundedCornerShape(10.dp))
                ) {
                    // The placeholder appears only when both previews are absent. Otherwise custom
                    // models must carry previewBitmap and all others previewRes; each !! throws if
                    // the matching field is null.
                    if (modelData.previewRes == null && modelData.previewBitmap == null) {
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .clip(RoundedCornerShape(10.dp))
                                .background(ThemeColors.placeholderBackground),
                            contentAlignment = Alignment.Center
                        ) {
                            Image(
                                painter = painterResource(R.drawable.random_prompt),
                                contentDescription = "default model",
                                modifier = Modifier.size(50.dp)
                            )
                        }
                    } else if (modelData.isCustomModel) {
                        Image(
                            bitmap = modelData.previewBitmap!!.asImageBitmap(),
                            contentDescription = "model preview image",
                            modifier = Modifier
                                .fillMaxSize()
                                .clip(RoundedCornerShape(10.dp)),
                            contentScale = ContentScale.Crop
                        )
                    } else {
                        Image(
                            painter = painterResource(modelData.previewRes!!),
                            contentDescription = "model preview image",
                            modifier = Modifier
                                .fillMaxSize()
                                .clip(RoundedCornerShape(10.dp)),
                            contentScale = ContentScale.Crop
                        )
                    }

                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.TopCenter)
                            .padding(3.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Column {
                            Row(
                                modifier = Modifier
                                    .clip(RoundedCornerShape(5.dp))
                                    .background(ThemeColors.chipBackground)
                                    .clickable {
                                        // This is the same test as containsKey. An unadded model
                                        // is added at strengthValue, which is 8 at this point.
                                        if (addedModels.containsKey(modelData.modelID)) {
                                            onRemove(modelData)
                                        } else {
                                            onClick(modelData, strengthValue)
                                        }
                                    }
                                    .padding(horizontal = 2.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Text(
                                    text = if (containsKey) "REMOVE" else "ADD",
                                    color = if (containsKey) ThemeColors.danger else ThemeColors.text,
                                    fontSize = 10.sp,
                                    fontWeight = FontWeight.Bold,
                                    lineHeight = 16.sp
                                )
                            }
                            Spacer(Modifier.height(3.dp))
                            // animateContentSize animates the chip when its label width changes.
                            // Any sdType not matched below shows "SD3".
                            Row(
                                modifier = Modifier
                                    .clip(RoundedCornerShape(5.dp))
                                    .background(ThemeColors.chipBackground)
                                    .animateContentSize()
                                    .padding(horizontal = 2.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // Short label of the base model type
                                Text(
                                    text = when (modelData.sdType) {
                                        "flux_dev" -> "F DEV"
                                        "flux_schnell" -> "F SCH"
                                        "sdxl" -> "SDXL"
                                        "sd15" -> "SD1.5"
                                        else -> "SD3"
                                    },
                                    color = if (containsKey) ThemeColors.accent else ThemeColors.secondaryText,
                                    fontSize = 10.sp,
                                    fontWeight = FontWeight.Bold,
                                    lineHeight = 16.sp,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1
                                )
                            }
                        }

                        // newModelIds must be loaded before a tile is drawn, since a null value
                        // makes the !! throw during composition.
                        val newModelIds = ModelRepository.newModelIds.value!!
                        // Custom models always get the NEW badge while not added, whether or not
                        // they appear in newModelIds. For a model that needs a subscription the
                        // user lacks, the token icon sits inside this badge.
                        if ((newModelIds.contains(modelData.modelID) || modelData.isCustomModel) && !containsKey) {
                            Row(
                                modifier = Modifier
                                    .align(Alignment.Top)
                                    .clip(RoundedCornerShape(5.dp))
                                    .background(ThemeColors.chipBackground)
                                    .padding(5.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                if (modelData.requiresSubscription && !hasSubscription) {
                                    Image(
                                        painter = painterResource(R.drawable.lone_token),
                                        contentDescription = "",
                                        modifier = Modifier.size(10.dp)
                                    )
                                    Spacer(Modifier.width(3.dp))
                                }
                                Text(
                                    text = "NEW",
                                    color = ThemeColors.text,
                                    fontSize = 10.sp,
                                    fontWeight = FontWeight.Bold,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                    style = TextStyle(brush = Brush.linearGradient(newBadgeColors()))
                                )
                            }
                        }

                        // A model outside newModelIds that needs a subscription the user lacks
                        // shows the token icon as a separate badge. The badge is hidden once the
                        // model is added.
                        if (modelData.requiresSubscription) {
                            if (!ModelRepository.newModelIds.value!!.contains(modelData.modelID) && !hasSubscription && !containsKey) {
                                Row(
                                    modifier = Modifier
                                        .align(Alignment.Top)
                                        .clip(RoundedCornerShape(15.dp))
                                        .background(ThemeColors.chipBackground)
                                        .padding(3.dp),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    Image(
                                        painter = painterResource(R.drawable.lone_token),
                                        contentDescription = "",
                                        modifier = Modifier.size(12.dp)
                                    )
                                }
                            }
                        }
                    }

                    // The name bar sits over the bottom of the tile on one ellipsized line and
                    // turns to the accent colour once the model is added.
                    Text(
                        text = modelData.name,
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .fillMaxWidth()
                            .background(ThemeColors.nameBackground)
                            .padding(horizontal = 3.dp),
                        color = if (containsKey) ThemeColors.accent else ThemeColors.text,
                        fontSize = 13.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )

                    // The overlay covers the whole tile, hiding the preview, chips and name while
                    // it is open.
                    if (drawOnSelected.value && modelData.isCustomModel) {
                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                                .background(ThemeColors.chipBackground),
                            verticalArrangement = Arrangement.SpaceEvenly,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // Edit passes false to onCustomModelAction; the confirmed delete
                            // passes true.
                            Box(
                                modifier = Modifier
                                    .clip(RoundedCornerShape(5.dp))
                                    .background(ThemeColors.buttonBackground)
                                    .clickable { onCustomModelAction(modelData, false) }
                                    .padding(horizontal = 5.dp)
                            ) {
                                Text(
                                    text = "Edit".uppercase(),
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.Bold
                                )
                            }
                            // First press asks for confirmation, the second one deletes
                            Box(
                                modifier = Modifier
                                    .clip(RoundedCornerShape(5.dp))
                                    .background(if (displayedStrength.value) ThemeColors.danger else ThemeColors.buttonBackground)
                                    .clickable {
                                        if (displayedStrength.value) {
                                            onCustomModelAction(modelData, true)
                                        } else {
                                            displayedStrength.value = true
                                        }
                                    }
                                    .padding(horizontal = 5.dp)
                            ) {
                                Text(
                                    text = if (displayedStrength.value) "Delete?".uppercase() else "Delete",
                                    color = if (displayedStrength.value) ThemeColors.text else ThemeColors.danger,
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.Bold
                                )
                            }
                            // Cancel only hides the overlay; the delete confirmation flag keeps
                            // its value.
                            Box(
                                modifier = Modifier
                                    .clip(RoundedCornerShape(5.dp))
                                    .background(ThemeColors.buttonBackground)
                                    .clickable { drawOnSelected.value = false }
                                    .padding(horizontal = 5.dp)
                            ) {
                                Text(
                                    text = "Cancel".uppercase(),
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.Bold
                                )
                            }
                        }
                    }
                }

                Spacer(Modifier.height(5.dp))

                // The strength panel appears only when it is requested and the model is added. The
                // spacer above is kept either way.
                if (showStrength && containsKey) {
                    Column(
                        modifier = Modifier
                            .width(((screenWidthDp() - 35).toFloat() / 4).dp)
                            .clip(RoundedCornerShape(5.dp))
                            .background(ThemeColors.chipBackground)
                            .noRippleClickable {}
                            .padding(bottom = 3.dp)
                    ) {
                        Text(
                            text = "LORA STRENGTH:",
                            modifier = Modifier.padding(start = 3.dp),
                            color = ThemeColors.secondaryText,
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Bold,
                            maxLines = 1
                        )
                        // Strength stepper limited to -20..20
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(25.dp)
                                .clip(RoundedCornerShape(5.dp))
                                .background(ThemeColors.strengthBackground),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The minus box takes 42% of the row width. The plus box, filling to
                            // 1.0f after the value text is measured, takes whatever is left. On a
                            // 90dp tile that is about 37.8dp for minus, and the rest, less the
                            // text, for plus.
                            Box(
                                modifier = Modifier
                                    .fillMaxHeight()
                                    .fillMaxWidth(0.42f)
                                    .clickable(enabled = strengthValue != -20) {
                                        // The stepper keeps no local value. It reports the
                                        // strength minus one through onClick, and the number shown
                                        // only changes when the caller updates addedModels.
                                        // Disabling the button at -20 keeps reported values at or
                                        // above -20, as long as the stored value starts in range.
                                        onClick(modelData, strengthValue - 1)
                                    },
                                contentAlignment = Alignment.Center
                            ) {
                                Image(
                                    painter = painterResource(R.drawable.minus),
                                    contentDescription = "",
                                    modifier = Modifier.size(15.dp),
                                    colorFilter = ColorFilter.tint(
                                        if (strengthValue != -20) ThemeColors.text else ThemeColors.disabled
                                    )
                                )
                            }
                            // Only added models reach this panel, so this value always comes from
                            // addedModels and never from the default of 8.
                            Text(
                                text = strengthValue.toString(),
                                color = ThemeColors.text,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Bold
                            )
                            Box(
                                modifier = Modifier
                                    .fillMaxHeight()
                                    .fillMaxWidth(1.0f)
                                    .clickable(enabled = strengthValue != 20) {
                                        // This mirrors the minus side, capped at 20. The same
                                        // onClick serves both for adding a model and for changing
                                        // its strength.
                                        onClick(modelData, strengthValue + 1)
                                    },
                                contentAlignment = Alignment.Center
                            ) {
                                Image(
                                    painter = painterResource(R.drawable.add),
                                    contentDescription = "",
                                    modifier = Modifier.size(15.dp),
                                    colorFilter = ColorFilter.tint(
                                        if (strengthValue != 20) ThemeColors.text else ThemeColors.disabled
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
