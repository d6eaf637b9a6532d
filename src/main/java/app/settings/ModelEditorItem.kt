/*
 * Renders the custom-model editor as one lazy-list item: a header, a guide card that can be shown
 * or hidden, a column of settings fields and a save button. The caller owns every MutableState
 * passed in. The child fields read and write those states, and the save button hands the same
 * holders to SaveModelAction. Whether the form edits an existing model or adds a new one depends
 * only on model and modelVersion: if either is non-null, the AIR ID field is shown as locked.
 * showGuideState is shared by the guide card and most child fields, so a change made in any of
 * them re-renders this whole item.
 */
package app.settings

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.components.AirIdField
import app.components.ContextAction
import app.icons.AppIcons
import app.inputs.TriggerWordsField
import app.ui4.LoraModelData
import app.ui4.ModelData
import app.theme.AppColors
import app.ui.ThumbnailPicker
import app.widgets.NoteText
import app.components.ScreenHeader
import app.widgets.SettingsField

/**
 * enabled controls both the save button's colour and whether its click is accepted. thumbnail,
 * onThumbnailClick, thumbnailState and onThumbnailPick are passed unchanged to ThumbnailPicker.
 * onSave, onSaveComplete, extras and metadata are used only by SaveModelAction.
 */
@Composable
fun LazyItemScope.ModelEditorItem(
    customModelState: MutableState<Boolean>,
    model: ModelData?,
    modelVersion: LoraModelData?,
    enabled: Boolean,
    showGuideState: MutableState<Boolean>,
    infoIconOffset: State<Dp>,
    context: Context,
    airIdState: MutableState<String>,
    nameState: MutableState<String>,
    modelTypes: List<String>,
    modelTypeState: MutableState<String>,
    baseModelState: MutableState<String>,
    baseModels: List<String>,
    triggerWordsState: MutableState<String>,
    // General thumbnail controls for the editor.
    thumbnail: Bitmap?,
    onThumbnailClick: () -> Unit,
    thumbnailState: Int,
    onThumbnailPick: () -> Unit,
    onSave: (Any?, Any?) -> Unit,
    onSaveComplete: (Any?, Any?) -> Unit,
    extras: Map<String, Any>,
    metadata: Map<String, Any>,
    savingState: MutableState<Boolean>,
) {
    Spacer(modifier = Modifier.height(50.dp))
    // The back action flips customModelState instead of setting it to a fixed value. If it is true
    // while this editor is shown, one press makes it false.
    ScreenHeader(
        "Custom model",
        18,
        showIcon = false,
        onBack = {
            customModelState.value = !customModelState.value
        },
    )
    Spacer(modifier = Modifier.height(5.dp))
    // The true branch draws the full guide card and the false branch draws a one-line banner. Each
    // branch has a button that sets the state to the other value, so the two replace each other on
    // the next recomposition.
    if (showGuideState.value) {
        // Guide card explaining how to add a model by its AIR ID.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(5.dp))
                .background(AppColors.GuideBackground)
                .padding(5.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                imageVector = AppIcons.Info,
                contentDescription = "info",
                modifier = Modifier.offset(y = infoIconOffset.value),
                tint = AppColors.Accent,
            )
            Spacer(modifier = Modifier.width(5.dp))
            Column {
                Text(
                    text = "You can add any of the 200,000+ models from any website that supports the AIR ID model system. You can start exploring from Civitai(button below). Find your desired model, fill in the model details(as pictured below) and click 'Save model'. NOTE: You need to be signed into Civitai to see the model ID. Some models built with specific architectures won't work",
                    modifier = Modifier.animateContentSize(),
                    color = AppColors.Accent,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.SemiBold,
                    overflow = TextOverflow.Ellipsis,
                )
                Spacer(modifier = Modifier.height(5.dp))
                Row(modifier = Modifier) {
                    Box(
                        modifier = Modifier
                            .clip(RoundedCornerShape(5.dp))
                            .background(AppColors.ButtonBackground)
                            .clickable { showGuideState.value = false }
                            .padding(7.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            text = "Hide guide",
                            color = AppColors.Primary,
                            fontWeight = FontWeight.Bold,
                        )
                    }
                    Spacer(modifier = Modifier.width(5.dp))
                    Row(
                        modifier = Modifier
                            .clip(RoundedCornerShape(5.dp))
                            .background(AppColors.Accent)
                            .clickable(onClick = ContextAction(context, 3))
                            .padding(5.dp),
                    ) {
                        Text(
                            text = "Civitai.com",
                            fontWeight = FontWeight.Bold,
                            textDecoration = TextDecoration.Underline,
                        )
                        Image(
                            imageVector = AppIcons.Link,
                            contentDescription = "",
                            colorFilter = ColorFilter.tint(AppColors.ButtonBackground),
                        )
                    }
                }
            }
        }
    } else {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 5.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(AppColors.Primary)
                .padding(7.dp),
            horizontalArrangement = Arrangement.SpaceAround,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = "First time? Show Guide",
            )
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(10.dp))
                    .background(AppColors.ButtonBackground)
                    .clickable { showGuideState.value = true }
                    .padding(7.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = "Show guide",
                    color = AppColors.Primary,
                )
            }
        }
    }
    Spacer(modifier = Modifier.height(5.dp))

    // An existing model's AIR ID cannot be changed.
    val placeholder = if (model == null && modelVersion == null) "Model AIR ID" else "Can't edit model AIR ID"
    val borderColor = if (model == null && modelVersion == null) AppColors.Primary else AppColors.DisabledText
    SettingsField(
        placeholder,
        "Unique model identifier",
        collapsible = false,
        expanded = true,
        titleColor = borderColor,
    ) {
        // AirIdField receives model and modelVersion as well, so it can apply the same
        // new-versus-existing test to the input itself.
        AirIdField(model, modelVersion, airIdState, context, showGuideState)
    }
    Spacer(modifier = Modifier.height(10.dp))

    SettingsField(
        "Model name",
        "Name of model",
        collapsible = false,
        expanded = true,
        titleColor = AppColors.Primary,
    ) {
        ModelNameField(context, nameState)
    }
    Spacer(modifier = Modifier.height(10.dp))

    SettingsField(
        "Model type",
        "Base/Checkpoint or Lora Model",
        collapsible = false,
        expanded = true,
        titleColor = AppColors.Primary,
    ) {
        ModelTypeDropdown(modelTypes, modelTypeState, showGuideState)
    }
    Spacer(modifier = Modifier.height(10.dp))

    SettingsField(
        "Base Model",
        "Base model",
        collapsible = false,
        expanded = true,
        titleColor = AppColors.Primary,
    ) {
        BaseModelDropdown(baseModelState, showGuideState, baseModels)
    }
    Spacer(modifier = Modifier.height(10.dp))

    // This is an exact, case-sensitive comparison, so a type of "Lora" or "LORA" hides the field.
    // When the field is hidden, triggerWordsState keeps whatever it last held and is still passed
    // to SaveModelAction below.
    if (modelTypeState.value == "lora") {
        SettingsField(
            "Trigger words",
            "Lora model trigger words. If multiple available, use relevant ones. Leave empty if none available",
            collapsible = false,
            expanded = true,
            titleColor = AppColors.Primary,
        ) {
            TriggerWordsField(triggerWordsState, context, showGuideState)
        }
        Spacer(modifier = Modifier.height(10.dp))
    }

    SettingsField(
        "Thumbnail",
        "Model thumbnail",
        collapsible = false,
        expanded = true,
        titleColor = AppColors.Primary,
    ) {
        ThumbnailPicker(thumbnail, onThumbnailClick, thumbnailState, onThumbnailPick)
    }
    Spacer(modifier = Modifier.height(10.dp))

    NoteText("Custom models require a subscription to use")
    Spacer(modifier = Modifier.height(5.dp))

    // Setting enabled to false greys the button with AppColors.Disabled and also disables the
    // clickable, so the save action cannot run while it looks inactive.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 10.dp)
            .clip(RoundedCornerShape(90.dp))
            .background(if (!enabled) AppColors.Disabled else AppColors.Primary)
            .clickable(
                enabled = enabled,
                onClick = SaveModelAction(
                    modelVersion,
                    model,
                    onSave,
                    thumbnail,
                    onSaveComplete,
                    extras,
                    context,
                    metadata,
                    savingState,
                    nameState,
                    baseModelState,
                    triggerWordsState,
                    airIdState,
                    modelTypeState,
                ),
            )
            .padding(vertical = 5.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = "Save model",
            fontWeight = FontWeight.SemiBold,
        )
    }
}
