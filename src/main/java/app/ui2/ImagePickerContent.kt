/*
 * Shows an image-editing tool's sheet inside ToolSheetFrame, titled with the entry that options
 * holds for index. With no bitmap, a round "Pick image to edit" chip calls onSelect. Once a bitmap
 * exists, the image fills the width above a bar holding a change-image button and a confirm
 * button. The image has only its top corners rounded and the bar only its bottom ones, so together
 * they look like one card. The back arrow sets selected to false, and confirming goes through a
 * SubscriptionGateAction built from the remaining parameters.
 */
package app.ui2

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ui.theme.ThemeColorValues as ThemeColors
import app.ui.util.noRippleClickable

@Composable
fun ImagePickerContent(
    scrollState: ScrollState,
    selected: MutableState<Boolean>,
    index: Int,
    imageBitmap: Bitmap?,
    onSelect: () -> Unit,
    value: Int,
    fixedOptions: Context,
    onChange: Int,
    onUpdate: (Any) -> Unit,
    onRemove: () -> Unit
) {
    // The header title and the confirm button's label both come from options.getValue(index).name,
    // so they always match.
    ToolSheetFrame(scrollState, options.getValue(index).name, onBack = { selected.value = false }) {
        // align is available because ToolSheetFrame runs this content in a BoxScope, and
        // animateContentSize animates the height change when the chip is replaced by the image and
        // bar.
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .animateContentSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(Modifier.height(10.dp))
            // A null bitmap means nothing has been picked yet, so onSelect is the only action
            // offered.
            if (imageBitmap == null) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    // clip comes before background and clickable so both keep the circle shape,
                    // and padding comes after clickable so the 7dp margin around the text can
                    // still be tapped.
                    Box(
                        modifier = Modifier
                            .clip(CircleShape)
                            .background(ThemeColors.lightSurface)
                            .clickable { onSelect() }
                            .padding(7.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            "Pick image to edit",
                            color = ThemeColors.black,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
            } else {
                // FillWidth scales the bitmap to the column's width and lets its height follow the
                // aspect ratio.
                Image(
                    imageBitmap.asImageBitmap(),
                    contentDescription = "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(10.dp, 10.dp, 0.dp, 0.dp)),
                    contentScale = ContentScale.FillWidth
                )
                // SpaceBetween pushes the two buttons to opposite ends, with the divider between
                // them.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(0.dp, 0.dp, 10.dp, 10.dp))
                        .background(ThemeColors.mutedGrey),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Changing the image reuses onSelect, the same callback as the empty-state
                    // chip.
                    ToolButton(
                        Icons.Filled.Refresh,
                        "Change image",
                        true,
                        ThemeColors.white,
                        ThemeColors.buttonBackground,
                        value,
                        15,
                        ThemeColors.buttonBorder,
                        onClick = { onSelect() }
                    )
                    // Draws a vertical divider from the top to the bottom of the 50dp height at x
                    // = 0.
                    Canvas(Modifier.height(50.dp)) {
                        drawLine(
                            ThemeColors.buttonBorder,
                            Offset(0f, 0f),
                            Offset(0f, size.height)
                        )
                    }
                    // Only this button gets the extra true argument, and its click runs a
                    // SubscriptionGateAction. The cast of selected to MutableState<Any?> is
                    // unchecked and passes at runtime because generic types are erased.
                    ToolButton(
                        Icons.Filled.Check,
                        options.getValue(index).name,
                        true,
                        ThemeColors.accent,
                        ThemeColors.buttonBackground,
                        value,
                        15,
                        ThemeColors.buttonBorder,
                        true,
                        onClick = SubscriptionGateAction(index, fixedOptions, onChange, onUpdate, onRemove, selected as MutableState<Any?>)
                    )
                }
            }
        }
    }
}

/**
 * The frame of an edit tool's sheet: a black scrolling page with a back arrow and the tool's title
 * at the top, and content laid out in the page's box below.
 */
@Composable
fun ToolSheetFrame(scrollState: ScrollState, title: String, onBack: () -> Unit, content: @Composable BoxScope.() -> Unit) {
    // verticalScroll comes before background and padding, so the black fill and the 40dp top and
    // bottom margins belong to the scrolled content, and an empty click action is also set on the
    // whole page.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .background(ThemeColors.black)
            .padding(top = 40.dp, bottom = 40.dp)
            .noRippleClickable({}, true)
            .padding(5.dp)
    ) {
        // Header: back icon on the left, tool title in the middle
        Box(
            modifier = Modifier.fillMaxWidth()
                .padding(5.dp)
                .height(25.dp)
        ) {
            // The icon matches the header's 25dp height, and only the icon calls onBack, not the
            // rest of the header.
            Icon(
                Icons.AutoMirrored.Filled.ArrowBack,
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .size(25.dp)
                    .clickable { onBack() },
                tint = ThemeColors.lightSurface
            )
            // The title is centered on its own in the header box, so the icon's width does not
            // push it off-center.
            Text(title, modifier = Modifier.align(Alignment.Center), color = ThemeColors.lightSurface)
        }
        // The content shares the outer Box with the header instead of being stacked below it, so
        // its place on the page comes from its own alignment.
        content()
    }
}
