/*
 * Builds Compose UI for picking Lora models. LoraModelSection is a compact card that summarises
 * the added models, and ModelSelector is a modal list whose rows add, remove or hand off each
 * model through callbacks. Both read an added-models map from key to strength, and the caller owns
 * every change to that map. Alongside them sit shared top-level values, an extension that fetches
 * a SavedStateHandlesVM from a ViewModelStoreOwner, and a warning icon that is built from path
 * data on first read and then kept in cache.
 */
package settings

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import app.lifecycle.SavedStateHandlesVM
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.calbetix.elraria.R
import app.ui4.LoraModelData
import dialogs.ModalDialog
import theme.Highlight
import theme.SectionBackground
import app.ui.util.noRippleClickable as clickableNoRipple
import app.ui.util.screenWidth

/**
 * Holds the icon that WarningIcon builds on its first read, so later reads return the same
 * ImageVector instead of rebuilding the paths; it stays null until then.
 */
var cache: ImageVector? = null

@JvmField
val sharedDefaults = o9.b_2()

// Attributes read from a vector drawable's root element.
@JvmField
val VECTOR_ATTRS = intArrayOf(
    android.R.attr.name, android.R.attr.tint, android.R.attr.height,
    android.R.attr.width, android.R.attr.alpha, android.R.attr.autoMirrored, android.R.attr.tintMode,
    android.R.attr.viewportWidth, android.R.attr.viewportHeight
)

@JvmField
val singleInstance = m6.m_2(1)

// "015" followed by a terminating zero byte.
@JvmField
val VERSION_015 = byteArrayOf(48, 49, 53, 0)

// "001" followed by a terminating zero byte.
@JvmField
val VERSION_001 = byteArrayOf(48, 48, 49, 0)

/**
 * Shows a tappable card. With any models added, it previews the first added key, looked up in
 * loraModels, next to its name and either its strength or a count of the others. With none added,
 * it shows a "None" placeholder.
 */
@Composable
fun LoraModelSection(
    addedLoraModels: Map<String, Int>,
    loraModels: Map<String, LoraModelData>,
    onClick: () -> Unit,
) {
    // The card takes half of the screen width left after 20dp is removed, so a 400dp screen gives
    // (400 - 20) / 2 = 190dp. Tapping anywhere on it calls onClick without a ripple.
    Column(
        modifier = Modifier
            .width((screenWidth() - 20.dp) / 2)
            .clip(RoundedCornerShape(15.dp))
            .background(SectionBackground)
            .clickableNoRipple({ onClick() }, true)
            .padding(5.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                "LORA MODELS",
                modifier = Modifier,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold
            )
        }
        Row {
            // Every key in addedLoraModels must also be present in loraModels, because the lookup
            // below is force-unwrapped.
            if (addedLoraModels.isNotEmpty()) {
                // Only the first added model is previewed; the rest are summarised below.
                val model = loraModels[addedLoraModels.keys.first()]!!
                Box(
                    modifier = Modifier
                        .size(60.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .background(Color(0.7f, 0.7f, 0.88f, 1.0f))
                        .padding(3.dp)
                ) {
                    // The default drawable is used only when the model has neither a preview
                    // resource nor a custom thumbnail. Otherwise isCustomModel picks the source:
                    // the bitmap thumbnail for custom models, the drawable resource for the rest.
                    if (model.modelPreviewImage == null && model.customModelThumbnail == null) {
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .clip(RoundedCornerShape(10.dp))
                                .background(Highlight),
                            contentAlignment = Alignment.Center
                        ) {
                            Image(
                                painterResource(R.drawable.random_prompt),
                                "default model",
                                modifier = Modifier.size(25.dp)
                            )
                        }
                    } else {
                        // A custom model must carry a non-null customModelThumbnail here, and a
                        // non-custom one a non-null modelPreviewImage, since both reads are
                        // force-unwrapped.
                        if (model.isCustomModel) {
                            Image(
                                model.customModelThumbnail!!.asImageBitmap(),
                                "model preview image",
                                modifier = Modifier
                                    .fillMaxSize()
                                    .clip(RoundedCornerShape(10.dp)),
                                contentScale = ContentScale.Crop
                            )
                        } else {
                            Image(
                                painterResource(model.modelPreviewImage!!),
                                "model preview image",
                                modifier = Modifier
                                    .fillMaxSize()
                                    .clip(RoundedCornerShape(10.dp)),
                                contentScale = ContentScale.Crop
                            )
                        }
                    }
                }
                Spacer(Modifier.width(7.dp))
                Column(
                    modifier = Modifier.height(60.dp),
                    verticalArrangement = Arrangement.Center
                ) {
                    Text(
                        model.modelName,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Medium,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    Spacer(Modifier.height(5.dp))
                    // With exactly one added model its strength is shown, for example "STRENGTH:
                    // 3". With more, the rest are counted and the plural is chosen: size 2 gives
                    // "+ 1 other model", size 3 gives "+ 2 other models".
                    if (addedLoraModels.size == 1) {
                        Text(
                            "STRENGTH: ${addedLoraModels.values.first()}",
                            modifier = Modifier
                                .clip(RoundedCornerShape(5.dp))
                                .background(Color(0.7f, 0.7f, 0.88f, 1.0f))
                                .padding(horizontal = 2.dp),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Bold,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    } else {
                        Text(
                            "+ ${addedLoraModels.size - 1} other ${if (addedLoraModels.size - 1 != 1) "models" else "model"}",
                            modifier = Modifier
                                .clip(RoundedCornerShape(5.dp))
                                .background(Color(0.7f, 0.7f, 0.88f, 1.0f))
                                .padding(horizontal = 2.dp),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Bold,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                }
            } else {
                // The placeholder column is fixed at 60dp high, so the card's height matches the
                // preview branch.
                Column(
                    modifier = Modifier
                        .height(60.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .background(Color(0.7f, 0.7f, 0.88f, 1.0f))
                        .padding(5.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(
                        painterResource(R.drawable.negative_words),
                        null,
                        modifier = Modifier.size(30.dp),
                        contentScale = ContentScale.Crop,
                        colorFilter = ColorFilter.tint(Highlight)
                    )
                    Text(
                        "None",
                        modifier = Modifier
                            .background(Color(0.7f, 0.7f, 0.88f, 1.0f))
                            .padding(horizontal = 3.dp),
                        color = Highlight,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
        }
    }
}

/**
 * Lists the models in sdSpecificModels inside a ModalDialog and routes each row tap to one of
 * three callbacks, depending on whether the model is already added and whether it is a custom
 * model. It never changes addedModels itself; the caller updates the maps and the list recomposes
 * from them.
 */
@Composable
fun ModelSelector(
    addedModels: Map<String, Int>,
    allModels: Map<String, LoraModelData>,
    sdSpecificModels: Map<String, LoraModelData>,
    showCustomModels: Boolean,
    onStrengthChanged: (String, Int) -> Unit,
    onRemove: (String) -> Unit,
    onClose: () -> Unit,
    onCustomModelAction: (String, Boolean) -> Unit
) {
    // isDialogExpanded is passed to ModalDialog and to onCustomModelAction. visibleModels holds
    // the keys to render, and isLoaded blocks rendering until the effect below has filled that
    // list at least once.
    val isDialogExpanded = remember { mutableStateOf(false) }
    val visibleModels = remember { mutableStateOf(emptyList<String>()) }
    val scrollState = rememberScrollState()
    val isLoaded = remember { mutableStateOf(false) }

    // Reruns whenever either map changes and resets the visible keys to those of sdSpecificModels,
    // in that map's iteration order.
    LaunchedEffect(allModels, sdSpecificModels) {
        visibleModels.value = sdSpecificModels.keys.toList()
        isLoaded.value = true
    }

    // A back press is consumed here and only clears the expanded flag. Calls to onClose come from
    // the dialog's onDismiss, for example a tap outside it.
    BackHandler {
        isDialogExpanded.value = false
    }

    ModalDialog(
        title = "",
        showTitle = false,
        dismissOnClickOutside = true,
        isExpanded = isDialogExpanded.value,
        onDismiss = { onClose() }
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(scrollState)
        ) {
            // Before the first effect run the column stays empty, so the list never flashes with
            // stale keys.
            if (isLoaded.value) {
                // A key that is no longer in sdSpecificModels is skipped rather than drawn.
                // addedModels[key] is null exactly when the model has not been added.
                visibleModels.value.forEach { key ->
                    val model = sdSpecificModels[key] ?: return@forEach
                    val strength = addedModels[key]
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                // An added model is removed. Otherwise a custom model, when
                                // showCustomModels is true, goes to onCustomModelAction with the
                                // current expanded flag. Any other model is added with strength 1,
                                // so a row tap toggles it in and out.
                                if (strength != null) {
                                    onRemove(key)
                                } else if (model.isCustomModel && showCustomModels) {
                                    onCustomModelAction(key, isDialogExpanded.value)
                                } else {
                                    onStrengthChanged(key, 1)
                                }
                            }
                            .padding(10.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            model.modelName,
                            modifier = Modifier.weight(1f),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                        // Only added models show their strength, right-aligned because the name
                        // takes the remaining weight.
                        if (strength != null) {
                            Text(strength.toString())
                        }
                    }
                }
            }
        }
    }
}

/**
 * Returns the SavedStateHandlesVM held in this owner's ViewModelStore under a fixed key.
 * ViewModelProvider.get creates it through the factory only when that key is absent; otherwise it
 * returns the stored instance, so repeated reads on the same owner share one object. An owner that
 * has default creation extras passes them to the factory; any other owner passes
 * CreationExtras.Empty.
 */
val ViewModelStoreOwner.obj: SavedStateHandlesVM
    get() {
        val factory = androidx.lifecycle.v0_2()
        val store = viewModelStore
        val extras = if (this is HasDefaultViewModelProviderFactory) {
            defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        return ViewModelProvider(store, factory, extras)
            .get("androidx.lifecycle.internal.SavedStateHandlesVM", SavedStateHandlesVM::class)
    }

/**
 * Builds a 24 by 24 filled black icon on first access. Its path holds an outer triangle with
 * corners at (1,21), (23,21) and (12,2), a 2 by 2 square spanning x 11 to 13 and y 16 to 18, and a
 * 2 by 4 bar spanning x 11 to 13 and y 10 to 14.
 */
val WarningIcon: ImageVector
    get() {
        val cached = cache
        if (cached != null) {
            return cached
        }
        val builder = ImageVector.Builder(
            name = "Filled.Warning",
            defaultWidth = 24.0f.dp,
            defaultHeight = 24.0f.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
            autoMirror = false
        )
        val fill = SolidColor(Color.Black)
        val pathBuilder = PathBuilder()
        // The triangle starts at the bottom-left corner, runs 22 units right to (23,21), then
        // climbs to the apex at (12,2) and returns to the start.
        pathBuilder.moveTo(1.0f, 21.0f)
        pathBuilder.horizontalLineToRelative(22.0f)
        pathBuilder.lineTo(12.0f, 2.0f)
        pathBuilder.lineTo(1.0f, 21.0f)
        pathBuilder.close()
        // Each rectangle begins at its bottom-right corner and is traced with relative moves, so
        // the edge lengths can be read directly from the arguments.
        pathBuilder.moveTo(13.0f, 18.0f)
        pathBuilder.horizontalLineToRelative(-2.0f)
        pathBuilder.verticalLineToRelative(-2.0f)
        pathBuilder.horizontalLineToRelative(2.0f)
        pathBuilder.verticalLineToRelative(2.0f)
        pathBuilder.close()
        pathBuilder.moveTo(13.0f, 14.0f)
        pathBuilder.horizontalLineToRelative(-2.0f)
        pathBuilder.verticalLineToRelative(-4.0f)
        pathBuilder.horizontalLineToRelative(2.0f)
        pathBuilder.verticalLineToRelative(4.0f)
        pathBuilder.close()
        builder.addPath(pathBuilder.nodes, fill = fill)
        val icon = builder.build()
        // Stores the result before returning it, so every later read takes the early return above.
        cache = icon
        return icon
    }
