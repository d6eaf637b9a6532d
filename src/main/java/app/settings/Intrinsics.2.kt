package app.settings

import android.widget.Toast
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.generation.AppStorage
import app.generation.DefaultSize
import com.calbetix.elraria.R
import ui.theme.ThemeColors

/**
 * Draws the coloring prompt panel and the confirmation dialog.
 */
abstract class SettingsIntrinsics : z1.h3_2 {

    companion object {

        @JvmField
        var enabled: Boolean = false

        @JvmField
        val primaryInstance = o9.b_2()

        @JvmField
        val secondaryInstance = o9.b_2()

        /** Attributes read from a vector drawable. */
        @JvmField
        val vectorDrawableAttributes = intArrayOf(
            android.R.attr.name, android.R.attr.tint, android.R.attr.height,
            android.R.attr.width, android.R.attr.alpha, android.R.attr.autoMirrored, android.R.attr.tintMode,
            android.R.attr.viewportWidth, android.R.attr.viewportHeight
        )

        /** "001" followed by a NUL byte. */
        @JvmField
        val nullTerminated001 = byteArrayOf(48, 48, 49, 0)

        /** Side panel where the user types a coloring theme or picks one of the examples. */
        @JvmStatic
        @Composable
        fun PromptDialog(
            paidOptionTitle: Int,
            freeOptionTitle: Int,
            onCancel: () -> Unit,
            onProceed: (String, Int, Int) -> Unit,
            requiresSubscriptionItem: () -> Unit
        ) {
            // The typed theme survives recomposition but starts empty each time the panel enters
            // composition.
            var theme by remember { mutableStateOf("") }
            var isVisible by remember { mutableStateOf(false) }
            val context_base = LocalContext.current
            // Recomputed on every recomposition, so it always reflects the current text.
            val subOk = theme.length >= 3
            val scrollState = rememberScrollState()
            // first is used as the width and second as the height, both for the box and for
            // onProceed.
            var previewSize by remember { mutableStateOf(DefaultSize) }
            var isGenerating by remember { mutableStateOf(false) }
            // Preview box keeps the aspect ratio of previewSize, its longer side being 40
            val previewBoxSize = if (previewSize.first == previewSize.second) {
                // A square size is drawn as a fixed 25 x 25 box, not 40 x 40.
                25f to 25f
            } else if (previewSize.first > previewSize.second) {
                // A landscape size keeps the width at 40 and scales the height, e.g. 1024 x 768
                // gives 40 / (1024 / 768) = 30, a 40 x 30 dp box.
                40f to 40f / (previewSize.first.toFloat() / previewSize.second)
            } else {
                // A portrait size keeps the height at 40, e.g. 768 x 1024 gives a 30 x 40 dp box.
                // The division is in floats, so a zero side yields 0 or infinity rather than
                // throwing.
                40f / (previewSize.second.toFloat() / previewSize.first) to 40f
            }

            // The example list never changes, so it is remembered only to avoid rebuilding it on
            // each recomposition.
            val generationPreviews by remember {
                mutableStateOf(
                    listOf(
                        "Cute lion in a jungle" to R.drawable.coloring1,
                        "Geometric centered mandala" to R.drawable.coloring2,
                        "Princess and castle" to R.drawable.coloring3,
                        "A sports car" to R.drawable.coloring4
                    )
                )
            }

            SidePanels.SlideInPanel(
                "left",
                isVisible = isVisible,
                onDismiss = { onCancel() }
            ) {
                // Runs once, after the panel's first composition, so isVisible goes from false to
                // true and the panel can animate in instead of appearing already shown.
                LaunchedEffect(Unit) { isVisible = true }

                Column(
                    modifier = Modifier
                        .padding(16.dp)
                        .verticalScroll(scrollState),
                    verticalArrangement = Arrangement.spacedBy(10.dp)
                ) {
                    Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                        // Tapping an example replaces whatever was typed with that example's
                        // description.
                        generationPreviews.forEach { (description, previewResId) ->
                            Image(
                                painter = painterResource(previewResId),
                                contentDescription = description,
                                modifier = Modifier
                                    .size(60.dp)
                                    .clickable { theme = description }
                            )
                        }
                    }

                    OutlinedTextField(
                        value = theme,
                        onValueChange = { theme = it },
                        label = { Text("Theme") },
                        modifier = Modifier.fillMaxWidth()
                    )

                    Box(
                        modifier = Modifier
                            .size(previewBoxSize.first.dp, previewBoxSize.second.dp)
                            .border(1.dp, Color.Black)
                            .clickable { previewSize = previewSize.second to previewSize.first }
                    )

                    Text(
                        text = stringResource(freeOptionTitle),
                        fontWeight = FontWeight.Bold,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(enabled = !isGenerating) {
                                // The three-character rule is applied to the untrimmed text, and
                                // onProceed then receives the trimmed text.
                                if (!subOk) {
                                    Toast.makeText(context_base, "Enter at least 3 characters", Toast.LENGTH_SHORT).show()
                                } else {
                                    // Set before calling onProceed so the clickable disables
                                    // itself, and a second tap while the panel slides out cannot
                                    // call onProceed again. Nothing here sets it back to false.
                                    isGenerating = true
                                    onProceed(theme.trim(), previewSize.first, previewSize.second)
                                    // Hiding the panel lets it slide out. onCancel is wired only
                                    // to the panel's dismiss callback, not to this path.
                                    isVisible = false
                                }
                            }
                    )

                    Text(
                        text = stringResource(paidOptionTitle),
                        fontWeight = FontWeight.Bold,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { requiresSubscriptionItem() }
                    )
                }
            }
        }

        /**
         * Confirmation dialog that slides in from the side and offers two answers.
         */
        @JvmStatic
        @Composable
        fun ConfirmDialog(
            dialogData: DialogData,
            onDismiss: Boolean = false,
            confirmed: (Boolean) -> Unit,
        ) {
            // Read once per composition. The extra 1000 keeps the card's starting and ending
            // offset past the right edge.
            val screenWidth = AppStorage.screenWidth()
            // Starts off-screen and slides in once shown
            val offsetX = remember { mutableIntStateOf(screenWidth + 1000) }
            val animatedOffset = animateIntAsState(
                targetValue = offsetX.intValue,
                animationSpec = tween(durationMillis = 300, easing = s.a0_2.b),
                label = ""
            )
            // Runs once after the first composition, so the card animates from screenWidth + 1000
            // to 0 over 300 ms instead of starting in place.
            LaunchedEffect(Unit) {
                offsetX.intValue = 0
            }

            Box(
                modifier = AppStorage.consumeTaps(Modifier.fillMaxSize(), {}, true)
                    .background(ThemeColors.scrimColor),
                contentAlignment = o9.b_2.C
            ) {
                Box(
                    modifier = Modifier
                        .offset(x = animatedOffset.value.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .background(ThemeColors.cardColor)
                        .padding(5.dp),
                    contentAlignment = o9.b_2.d
                ) {
                    Box(
                        modifier = Modifier
                            .align(o9.b_2.F)
                            .clip(RoundedCornerShape(10.dp))
                            .background(ThemeColors.contentColor),
                        contentAlignment = o9.b_2.e
                    ) {
                        Column(modifier = Modifier.align(o9.b_2.E)) {
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(5.dp),
                                verticalAlignment = o9.b_2.I
                            ) {
                                Image(
                                    imageVector = getWarningIcon(),
                                    contentDescription = "",
                                    modifier = Modifier.size(20.dp),
                                    colorFilter = ColorFilter.tint(ThemeColors.iconTint)
                                )
                                Spacer(Modifier.width(10.dp))
                                Text(
                                    text = dialogData.message,
                                    color = ThemeColors.messageColor,
                                    fontSize = 16.sp,
                                    fontWeight = l2.o_2.B
                                )
                            }
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = y.g_2.g
                            ) {
                                // Each button is 49% of the screen width, so the pair takes up 98%
                                // of it.
                                Box(
                                    modifier = Modifier
                                        .width(AppStorage.percentOf(AppStorage.screenWidth(), 49))
                                        .height(45.dp)
                                        .background(ThemeColors.cardColor)
                                        .clickable {
                                            // This starts the slide-out, but confirmed(false) is
                                            // called right away and does not wait for the
                                            // animation to finish.
                                            offsetX.intValue = screenWidth + 1000
                                            confirmed(false)
                                        },
                                    contentAlignment = o9.b_2.C
                                ) {
                                    Text(
                                        text = dialogData.firstButtonText,
                                        color = ThemeColors.firstButtonTextColor,
                                        fontSize = 16.sp,
                                        fontWeight = l2.o_2.B
                                    )
                                }
                                Box(
                                    modifier = Modifier
                                        .width(AppStorage.percentOf(AppStorage.screenWidth(), 49))
                                        .height(45.dp)
                                        .background(ThemeColors.secondButtonColor)
                                        .clickable {
                                            // Same slide-out as the first button, reporting true
                                            // instead.
                                            offsetX.intValue = screenWidth + 1000
                                            confirmed(true)
                                        },
                                    contentAlignment = o9.b_2.C
                                ) {
                                    Text(
                                        text = dialogData.secondButtonText,
                                        color = ThemeColors.secondButtonTextColor,
                                        fontSize = 16.sp,
                                        fontWeight = l2.o_2.B
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
