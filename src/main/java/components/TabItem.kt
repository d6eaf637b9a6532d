/*
 * Renders a header tab that holds no state of its own. A click hands the tab's own GenerationTab
 * back through onClick and leaves the caller to update currentTab. The label weight is worked out
 * again from that comparison on each recomposition.
 */
package components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui3.GenerationTab
import theme.Highlight

/** One tab of the home header: its label, bold when it is the current tab, a dot when highlighted. */
@Composable
fun TabItem(
    tab: GenerationTab,
    currentTab: GenerationTab,
    highlighted: Boolean = false,
    color: Color,
    width: Dp,
    onClick: (GenerationTab) -> Unit,
) {
    // The click handler sits on the fixed-width box, so a tap anywhere across width selects the
    // tab, not only a tap on the label text.
    Box(Modifier.width(width).clickable { onClick(tab) }, contentAlignment = Alignment.Center) {
        Text(
            tab.label,
            color = color,
            fontSize = 14.sp,
            fontWeight = if (tab == currentTab) FontWeight.Bold else FontWeight.Medium,
        )
        if (highlighted) {
            // TopEnd places the dot at the box's top-right corner. With a wide box that corner can
            // be well away from the centred label.
            Box(Modifier.size(6.dp).clip(CircleShape).background(Highlight).align(Alignment.TopEnd))
        }
    }
}
