/*
 * Builds the chips of an editing toolbar, with a layout chosen by mode. In mode 0 it shows five
 * fixed black buttons, each a white label beside an icon, and a tap reports a code from 17 to 21.
 * Any other mode shows one white chip per string in the payload list, and a tap reports that
 * chip's index. The payload's type must match the mode: a function taking an Int in mode 0, a List
 * of Strings otherwise.
 */
package app.ui4

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.generation.AppStorage.roundedShape as uniformCorners
import ui.theme.ThemeColorValues as ThemeColors
import com.calbetix.elraria.R

internal class EditToolbarItems(
    private val mode: Int,
    private val onSelect: (Int) -> Unit,
    private val payload: Any
) {
    /**
     * Emits its rows as siblings into whatever layout calls it, and never reads the scope
     * argument.
     */
    @Composable
    fun drawItems(scope: LazyItemScope) {
        if (mode == 0) {
            // Throws ClassCastException if the payload is not a function in this mode; the Int
            // parameter type is not checked at runtime.
            val onSelectFn = payload as (Int) -> Unit
            // Clipping comes before the background and the click handler, so both the color and
            // the click ripple stay inside the rounded shape. Padding comes last, so it sits
            // inside the clickable area.
            Row(
                modifier = Modifier
                    .clip(uniformCorners(10f))
                    .background(ThemeColors.black)
                    .clickable { onSelect(17) }
                    .padding(5.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "Transfer Style",
                    color = ThemeColors.white,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium
                )
                Spacer(modifier = Modifier.width(5.dp))
                Image(
                    painter = painterResource(id = R.drawable.style_transfer_edit),
                    contentDescription = "",
                    modifier = Modifier.size(20.dp)
                )
            }
            // A 3 dp gap separates the fixed buttons; none follows the last one.
            Spacer(modifier = Modifier.width(3.dp))
            Row(
                modifier = Modifier
                    .clip(uniformCorners(10f))
                    .background(ThemeColors.black)
                    .clickable { onSelect(18) }
                    .padding(5.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "Upscale",
                    color = ThemeColors.white,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium
                )
                Spacer(modifier = Modifier.width(5.dp))
                Image(
                    painter = painterResource(id = R.drawable.upscale),
                    contentDescription = "",
                    modifier = Modifier.size(20.dp)
                )
            }
            Spacer(modifier = Modifier.width(3.dp))
            Row(
                modifier = Modifier
                    .clip(uniformCorners(10f))
                    .background(ThemeColors.black)
                    .clickable { onSelect(19) }
                    .padding(5.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "Face Swap",
                    color = ThemeColors.white,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium
                )
                Spacer(modifier = Modifier.width(5.dp))
                Image(
                    painter = painterResource(id = R.drawable.face_swap),
                    contentDescription = "",
                    modifier = Modifier.size(20.dp)
                )
            }
            Spacer(modifier = Modifier.width(3.dp))
            Row(
                modifier = Modifier
                    .clip(uniformCorners(10f))
                    .background(ThemeColors.black)
                    .clickable { onSelect(20) }
                    .padding(5.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "Remove background",
                    color = ThemeColors.white,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium
                )
                Spacer(modifier = Modifier.width(5.dp))
                Image(
                    painter = painterResource(id = R.drawable.remove_background_edit),
                    contentDescription = "",
                    modifier = Modifier.size(20.dp)
                )
            }
            Spacer(modifier = Modifier.width(3.dp))
            Row(
                modifier = Modifier
                    .clip(uniformCorners(10f))
                    .background(ThemeColors.black)
                    .clickable { onSelectFn(21) }
                    .padding(5.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "More options",
                    color = ThemeColors.white,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium
                )
                // The gap between label and icon is 3 dp here, not 5 dp, and the icon is tinted
                // white to match the label.
                Spacer(modifier = Modifier.width(3.dp))
                Image(
                    imageVector = m8.a_2.y(),
                    contentDescription = "",
                    modifier = Modifier.size(20.dp),
                    colorFilter = ColorFilter.tint(ThemeColors.white)
                )
            }
            // Returning here keeps mode 0 out of the list branch, where casting a function payload
            // to List would throw.
            return
        }
        // Every mode other than 0 reaches this line. The list's elements must be Strings, or
        // reading list[i] as label text throws.
        val list = payload as List<String>
        Spacer(modifier = Modifier.width(5.dp))
        // For three strings the row order is a 5 dp gap, chip 0, 5 dp, chip 1, 5 dp, chip 2, then
        // 10 dp. An empty list emits only the 5 dp and 10 dp gaps.
        for (i in 0 until list.size) {
            Row(
                modifier = Modifier
                    .clip(uniformCorners(15f))
                    .background(ThemeColors.white)
                    .clickable { onSelect(i) }
                    .padding(10.dp)
            ) {
                Text(
                    text = list[i],
                    color = ThemeColors.black,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Medium
                )
                Image(
                    imageVector = sc.c0_2.D0(),
                    contentDescription = "remove",
                    modifier = Modifier.align(Alignment.Top),
                    colorFilter = ColorFilter.tint(ThemeColors.black)
                )
            }
            // Omitting the gap after the last chip leaves the trailing 10 dp spacer as the only
            // end margin.
            if (i != list.size - 1) {
                Spacer(modifier = Modifier.width(5.dp))
            }
        }
        Spacer(modifier = Modifier.width(10.dp))
    }
}
