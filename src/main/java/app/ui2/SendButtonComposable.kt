/*
 * Lays out a 30 dp icon with 10 dp rounded corners inside a Row, as the content of a send button.
 * The enabled flag only picks the tint. No click handling is attached here, so the surrounding
 * button decides whether a tap does anything.
 */
package app.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import ui.theme.ThemeColorValues as ThemeColors

/** Content of the send button: a send icon tinted white when enabled,
 *  navy blue otherwise. */
@Composable
internal fun RowScope.SendButtonComposable(
    enabled: Boolean,
) {
    Row(
        horizontalArrangement = y.g_2.b,
        verticalAlignment = o9.b_2.I,
    ) {
        val button = if (enabled) ThemeColors.white else ThemeColors.navyBlue
        // The "send" description gives accessibility services a label, even though the icon has no
        // text.
        Image(
            imageVector = h6.a_2.D(),
            contentDescription = "send",
            modifier = Modifier.size(30.dp).clip(RoundedCornerShape(10.dp)),
            colorFilter = ColorFilter.tint(button),
        )
    }
}
