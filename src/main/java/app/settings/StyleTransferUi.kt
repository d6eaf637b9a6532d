/*
 * Builds Compose pieces for picking a style: a card that shows one style's image and title and
 * reports its key when tapped, and a dialog that hosts StylesContent inside
 * ComposeUtils.AppDialog. The dialog keeps its prompt text, style list, options and outside-click
 * flag in remembered state. A coroutine started once is given image2ImageStyles together with the
 * list and options states, and StylesContent receives those same state objects. Choices leave
 * through the onAction callbacks, so the caller decides which style is current and passes it back
 * to each card. Two helpers turn integer codes into readable names.
 */
package app.settings

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.compose.local.LoadingMarker
import app.ui2.ComposeUtils
import app.generation.AppStorage.getScreenWidthDp as screenWidthDp
import ui.theme.ThemeColorValues as ThemeColors
import app.ui4.MapAccumulateCoroutine
import app.ui4.PromptParts
import app.ui2.image2ImageStyles
import app.textfield.StylesContent
import app.upload.ImageUploader
import com.calbetix.elraria.R

abstract class StyleTransferUi : LoadingMarker {

    companion object {
        /**
         * Created once when the companion is first loaded and shared by every caller.
         */
        @JvmField
        val alignments = ImageUploader()

        @JvmField
        val centerAlignment = ImageUploader()

        /**
         * Attribute ids in a fixed order, so a position in this array stays tied to the same
         * attribute.
         */
        @JvmField
        val vectorDrawableAttrs: IntArray = intArrayOf(
            android.R.attr.name, android.R.attr.tint, android.R.attr.height,
            android.R.attr.width, android.R.attr.alpha, android.R.attr.autoMirrored,
            android.R.attr.tintMode, android.R.attr.viewportWidth, android.R.attr.viewportHeight
        )

        @JvmStatic
        @Composable
        fun StyleTransferCard(
            key: String,
            styleTransferData: PromptParts,
            currentStyle: String?,
            onAction: (String) -> Unit
        ) {
            // Four cards and a bit fit across the screen, e.g. a 420dp wide screen gives 100dp
            // cards that are 120dp tall.
            val cardSize = screenWidthDp() / 4.2
            // A null currentStyle becomes the string "null", so the "null" card counts as selected
            // when no style is chosen.
            val isSelected = currentStyle.toString() == key
            val cardWidth = cardSize.toFloat()

            // The extra 20dp of height leaves room for the title strip, and an unselected card
            // gets a zero-width border.
            Box(
                modifier = Modifier
                    .width(cardWidth.dp)
                    .height((cardWidth + 20).dp)
                    .clip(RoundedCornerShape(5.dp))
                    .border(
                        (if (isSelected) 1.5f else 0f).dp,
                        if (isSelected) ThemeColors.Accent else ThemeColors.Outline,
                        RoundedCornerShape(5.dp)
                    )
                    .clickable { onAction(key) }
            ) {
                // The "null" key marks the card that has no style image of its own
                if (key != "null") {
                    // The empty content description leaves the image without a spoken label; the
                    // title text below names the card.
                    Image(
                        painterResource(styleTransferData.imageRes),
                        "",
                        Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop
                    )
                } else {
                    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        // When selected, the icon keeps its own colors; otherwise it is tinted
                        // with IconTint.
                        if (isSelected) {
                            Image(painterResource(R.drawable.lone_token), "", Modifier.size(35.dp))
                        } else {
                            val tint = ThemeColors.IconTint
                            Image(
                                painterResource(R.drawable.lone_token), "", Modifier.size(35.dp),
                                colorFilter = ColorFilter.tint(tint)
                            )
                        }
                    }
                }

                // Box draws its children in order, so this scrim dims the image above it while the
                // title drawn next stays on top.
                if (!isSelected) {
                    Box(Modifier.fillMaxSize().background(ThemeColors.Scrim))
                }

                // Pinned to the bottom on a Surface background, and cut to one line with an
                // ellipsis so long titles keep the card's height.
                Text(
                    text = styleTransferData.title,
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(ThemeColors.Surface)
                        .align(Alignment.BottomCenter)
                        .padding(2.dp),
                    color = if (isSelected) ThemeColors.Accent else ThemeColors.TextMuted,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }

        /**
         * Codes 0 to 3 have names; any other value, negative ones included, gives "Unknown".
         */
        @JvmStatic
        fun tileModeName(mode: Int): String = when (mode) {
            0 -> "Clamp"
            1 -> "Repeated"
            2 -> "Mirror"
            3 -> "Decal"
            else -> "Unknown"
        }

        @JvmStatic
        @Composable
        fun ConfirmationDialog(
            userId: String?,
            isLoading: Boolean,
            canEdit: Boolean,
            onAction: (String?) -> Unit,
            onClose: () -> Unit
        ) {
            // remember keeps the first userId it saw, so a later userId passed in does not reset
            // the edited prompt.
            val userPrompt = remember { mutableStateOf(userId) }
            val activeUsers = remember { mutableStateOf(false) }
            // The casts below are unchecked; generics are erased at runtime, so they succeed
            // whatever the element types.
            val styleModel = remember { mutableStateOf<Map<*, *>>(image2ImageStyles) }
            val modelList = remember { mutableStateOf(emptyList<Any>()) }
            val promptOptions = remember { mutableStateOf(emptyMap<Any, Any>()) }

            // Keyed on Unit, this runs once when the dialog enters composition and is cancelled
            // when it leaves; it hands the styles to the list one by one.
            LaunchedEffect(Unit) {
                MapAccumulateCoroutine(styleModel, promptOptions as MutableState<Map<*, *>>, modelList as MutableState<List<Any?>>).invoke(this)
            }

            // While activeUsers is false, which is how it starts, a tap outside the dialog does
            // not dismiss it.
            val dismissOnClickOutside = activeUsers.value
            // Dismissing reports the userId the dialog was opened with, not the text held in
            // userPrompt.
            ComposeUtils.AppDialog(
                "",
                ThemeColors.Surface,
                false,
                dismissOnBackPress = true,
                dismissOnClickOutside = dismissOnClickOutside,
                onDismissRequest = { onAction(userId) },
                content = {
                    StylesContent(
                        modelList as MutableState<Any?>, promptOptions as MutableState<Any?>, userPrompt as MutableState<Any?>, activeUsers as MutableState<Any?>,
                        { style -> onAction(style as String?) },
                        canEdit,
                        onClose,
                        0,
                        isLoading
                    ).render(currentComposer, 0)
                }
            )
        }

        /**
         * 1 to 3 have names; 0 and every other value give "Invalid".
         */
        @JvmStatic
        fun overflowName(overflow: Int): String = when (overflow) {
            1 -> "Clip"
            2 -> "Ellipsis"
            3 -> "Visible"
            else -> "Invalid"
        }
    }
}
