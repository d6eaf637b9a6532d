/*
 * Shows the style-transfer sheet inside ToolSheetFrame, which titles it with the option's name,
 * and closes it by clearing sheetOpen. Until an image is picked, only a pick button shows. After
 * that the image (tap to pick again), the chosen style (tap to open the list) and the transfer
 * button appear. The button's background and text colours come from the colour set in styleState.
 * Its tap is handled by StyleSelectAction, which receives the style name, context, onProceed, edit
 * type and highlight flag.
 */
package app.ui2

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.editing.OptionColors
import app.generation.ColorRanges
import ui.theme.ThemeColorValues as ThemeColors

/**
 * Body of the style sheet: the picked image (or a pick button), the chosen style on
 * [backgroundColor], which opens the style list, and the button that transfers the style. Without
 * a style the button sets [highlighted] and asks for one.
 */
@Composable
fun StyleInfo(
    scrollPos: ScrollState,
    styleName: String?,
    onPickStyle: () -> Unit,
    sheetOpen: MutableState<Boolean>,
    bitmap: Bitmap?,
    editType: Int,
    backgroundColor: Color,
    styleState: MutableState<ColorRanges>,
    highlighted: MutableState<Boolean>,
    pickInitImage: () -> Unit,
    ctx: Context,
    onProceed: (Int) -> Unit,
) {
    // getValue throws if editType has no entry in options, so editType must be one of its keys.
    ToolSheetFrame(scrollPos, options.getValue(editType).name, onBack = { sheetOpen.value = false }) {
        // align comes from the frame's content scope and centres the column there.
        Column(
            modifier = Modifier.align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(Modifier.height(10.dp))
            // The style and transfer controls exist only once an image is picked, so a transfer
            // can never be asked for without one.
            if (bitmap == null) {
                Box(
                    modifier = Modifier
                        .clip(CircleShape)
                        .background(ThemeColors.lightSurface)
                        .clickable { pickInitImage() }
                        .padding(7.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text("Pick image to edit", color = ThemeColors.black, fontSize = 16.sp, fontWeight = FontWeight.Bold)
                }
            } else {
                // FillWidth stretches the picture to the sheet's width, and its height follows the
                // aspect ratio. Tapping it picks another image.
                Image(
                    bitmap.asImageBitmap(),
                    contentDescription = "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(10.dp))
                        .clickable { pickInitImage() },
                    contentScale = ContentScale.FillWidth
                )
                Spacer(Modifier.height(10.dp))
                // The chosen style; it flashes when the transfer is asked for without one.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(10.dp))
                        .background(backgroundColor)
                        .clickable { onPickStyle() }
                        .padding(10.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // A null name shows the prompt to choose a style.
                    Text(styleName ?: "Select a style", color = ThemeColors.white, fontSize = 16.sp)
                }
                Spacer(Modifier.height(10.dp))
                // Reading the state here makes the button recompose whenever another colour set is
                // stored, such as the light or dark set.
                val colors = styleState.value
                // A new StyleSelectAction is built on each composition, so it always carries the
                // current style name and edit type.
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(90.dp))
                        .background(Color(OptionColors.toneOf(colors)))
                        .clickable(onClick = StyleSelectAction(styleName, ctx, onProceed, editType, highlighted))
                        .padding(horizontal = 15.dp, vertical = 7.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // textColor is a packed Long, read through Color's ULong constructor.
                    Text(
                        "Transfer style",
                        color = Color(colors.textColor.toULong()),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
        }
    }
}
