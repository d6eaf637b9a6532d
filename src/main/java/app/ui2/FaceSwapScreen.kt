/*
 * Renders a scrollable face-swap form. A card holds two slots, and each slot shows either a pick
 * button or the chosen bitmap. Below it sit a toolbar with Reset and swap buttons and a footer,
 * and a header with a back arrow and title lies over the top. It keeps no state of its own: every
 * picture, index and callback comes from the caller. Taps only call back out or write the shared
 * visibility flag, and which buttons are enabled follows from which of the two bitmaps are
 * non-null.
 */
package app.ui2

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calbetix.elraria.R
import app.ui2.ToolButton as ActionButton
import app.ui.compose.FooterContent
import ui.theme.ThemeColorValues as ThemeColors
import app.ui.util.screenWidth
import app.ui2.options as editOptions

/**
 * The caller owns swapState, so the scroll position lasts across recompositions. resetTint serves
 * as the key for the header title and as the first argument of the swap action.
 */
@Composable
fun FaceSwapScreen(
    swapState: ScrollState,
    originalFace: Bitmap?,
    onPickOriginal: () -> Unit,
    labelIndex: Int,
    replacementFace: Bitmap?,
    onPickReplacement: () -> Unit,
    variant: Int,
    onReset: () -> Unit,
    resetTint: Int,
    enabledState: Int,
    onSelect: (Int) -> Unit,
    onSwap: () -> Unit,
    context: Context,
    visibility: MutableState<Boolean>
) {
    // The 40dp top and bottom padding is applied before the 5dp padding, so content sits 45dp from
    // the top and bottom edges and 5dp from the sides. mergeDescendants asks accessibility
    // services to merge descendant semantics into this node.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(ThemeColors.background)
            .padding(top = 40.dp, bottom = 40.dp)
            .semantics(mergeDescendants = true) { }
            .padding(5.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // This column's own 40dp top padding keeps the first card below the 25dp header box, which
        // is drawn later in the same Box and so lies on top of it.
        Column(
            modifier = Modifier
                .verticalScroll(swapState)
                .padding(top = 40.dp)
                .align(Alignment.Center),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The width subtracts 10dp for the outer 5dp padding on each side. For example, on a
            // 360dp-wide screen the card is 350dp, exactly the space left inside the frame.
            Column(
                modifier = Modifier
                    .width(screenWidth() - 10.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .background(ThemeColors.surface)
                    .padding(10.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text("Face at the top will replace the face at the bottom", color = ThemeColors.hint)

                // Face 1
                Column {
                    Spacer(modifier = Modifier.height(10.dp))
                    // Until the caller supplies a bitmap, a pill-shaped pick button is shown. Once
                    // the bitmap is non-null it replaces the button, and onPickOriginal can no
                    // longer be reached from this slot.
                    if (originalFace == null) {
                        Column(modifier = Modifier.fillMaxWidth()) {
                            Text("Original face", color = ThemeColors.primary)
                            Box(
                                modifier = Modifier
                                    .clip(CircleShape)
                                    .background(ThemeColors.accent)
                                    .clickable { onPickOriginal() }
                                    .padding(7.dp),
                                contentAlignment = Alignment.Center
                            ) {
                                Text(
                                    "Pick face to swap in",
                                    color = ThemeColors.background,
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Bold
                                )
                            }
                        }
                    } else {
                        // Crop keeps the bitmap's aspect ratio and trims whatever overflows the
                        // full-width bounds instead of distorting the image.
                        Image(
                            bitmap = originalFace.asImageBitmap(),
                            contentDescription = "",
                            modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(10.dp)),
                            contentScale = ContentScale.Crop
                        )
                    }
                }

                Spacer(modifier = Modifier.height(15.dp))

                // The second slot mirrors the first, but its heading stays visible after a bitmap
                // is chosen, whereas the first slot's heading disappears along with its button.
                Column {
                    Text("Face to replace", color = ThemeColors.secondary)
                    if (replacementFace == null) {
                        Column(modifier = Modifier.fillMaxWidth()) {
                            Box(
                                modifier = Modifier
                                    .clip(CircleShape)
                                    .background(ThemeColors.accent)
                                    .clickable { onPickReplacement() }
                                    .padding(7.dp),
                                contentAlignment = Alignment.Center
                            ) {
                                Text(
                                    "Pick face to swap out",
                                    color = ThemeColors.background,
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Bold
                                )
                            }
                        }
                    } else {
                        Image(
                            bitmap = replacementFace.asImageBitmap(),
                            contentDescription = "",
                            modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(10.dp)),
                            contentScale = ContentScale.Crop
                        )
                    }
                }
            }

            Spacer(modifier = Modifier.height(10.dp))

            // The toolbar under the card has only its bottom corners rounded. SpaceBetween pins
            // Reset to the start, the divider to the middle and the swap button to the end.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp, bottomEnd = 10.dp, bottomStart = 10.dp))
                    .background(ThemeColors.toolbar),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Reset is enabled as soon as either face is picked, so a single choice can be
                // cleared.
                ActionButton(
                    painterResource(R.drawable.refresh),
                    "Reset",
                    true,
                    ThemeColors.muted,
                    ThemeColors.white,
                    variant,
                    15,
                    ThemeColors.surface,
                    enabled = originalFace != null || replacementFace != null,
                    onClick = { onReset() }
                )
                // Divider between the two buttons
                Canvas(modifier = Modifier.height(50.dp)) {
                    // The Canvas has a height but no width, so the line runs along x = 0 from top
                    // to bottom, giving a 3px vertical rule 50dp tall.
                    drawLine(
                        color = ThemeColors.white,
                        start = Offset(0f, 0f),
                        end = Offset(0f, size.height),
                        strokeWidth = 3f
                    )
                }
                // The swap button needs both bitmaps. Its label is the name of entry 5 in options.
                // Its tap handler is a SubscriptionGateAction built from resetTint, context,
                // enabledState, onSelect, onSwap and the visibility state, so onSwap is not called
                // directly here.
                ActionButton(
                    Icons.Filled.Check,
                    editOptions.getValue(5).name,
                    true,
                    ThemeColors.primary,
                    ThemeColors.white,
                    variant,
                    15,
                    ThemeColors.surface,
                    true,
                    enabled = originalFace != null && replacementFace != null,
                    onClick = SubscriptionGateAction(resetTint, context, enabledState, onSelect, onSwap, visibility as MutableState<Any?>)
                )
            }

            Spacer(modifier = Modifier.height(10.dp))
            // The footer sits inside the scrolling column, so it scrolls with the form.
            FooterContent()
        }

        // The header is drawn after the scrolling column, so it stays on top at the frame's top
        // edge and does not scroll.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(5.dp)
                .height(25.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The back arrow writes false into the caller's visibility state, which is the same
            // state object handed to the swap action.
            Icon(
                Icons.Filled.ArrowBack,
                "",
                Modifier
                    .align(Alignment.CenterStart)
                    .size(25.dp)
                    .clickable { visibility.value = false },
                tint = ThemeColors.accent
            )
            // The title is the name of the options entry keyed by resetTint.
            Text(
                editOptions.getValue(resetTint).name,
                Modifier.align(Alignment.Center),
                color = ThemeColors.accent
            )
        }
    }
}
