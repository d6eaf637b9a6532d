/*
 * Renders the send icon inside a centred Row and picks its tint from whether the user has entered
 * a prompt and supplied an image. Instances are handed around as a (RowScope, Composer, Int)
 * lambda, so invoke forwards the composer and change flags through withComposer before the
 * composable Content runs. The variant chosen at construction decides both how selection is read
 * and which colour is shown once ready.
 */
package app.ui2

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import app.generation.ColorRanges
import app.ui.compose.withComposer
import ui.theme.ThemeColorValues as ThemeColors

class SendButtonContent(
    private val image: Bitmap?,
    private val prompt: MutableState<String>,
    private val selection: MutableState<*>,
    private val variant: Int
) : (RowScope, Composer, Int) -> Unit {
    /**
     * Satisfies the three-argument lambda type, so this object can stand in for a composable
     * button body.
     */
    override fun invoke(button: RowScope, composer: Composer, changed: Int) = withComposer(composer, changed) {
        Content(button)
    }

    // The send icon is tinted only once a prompt and an image (and, for variant 1, a selection) are present.
    @Composable
    private fun Content(button: RowScope) {
        // Variant 0 treats selection as a ColorRanges value, and any other variant treats it as a
        // collection.
        when (variant) {
            0 -> {
                Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    val rememberButton = Icons.AutoMirrored.Filled.Send
                    colorMap
                    // Short-circuit order matters: selection is cast to ColorRanges only after the
                    // prompt and image checks pass, so its value is not read while the button is
                    // idle.
                    val red = if (prompt.value.isNotEmpty() && image != null) {
                        ComposeUtils.toColor(selection.value as ColorRanges)
                    } else {
                        ThemeColors.accentBlue
                    }
                    Image(
                        rememberButton,
                        "send",
                        Modifier.size(30.dp).clip(RoundedCornerShape(10)),
                        colorFilter = ColorFilter.tint(red)
                    )
                }
            }

            else -> {
                Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    val rememberButton = Icons.AutoMirrored.Filled.Send
                    options
                    // Ready here also needs a non-empty selection collection; for example prompt
                    // "cat", an image and an empty selection still give the accent blue tint.
                    val green = if (prompt.value.isNotEmpty() && image != null
                        && (selection.value as Collection<*>).isNotEmpty()
                    ) {
                        ThemeColors.white
                    } else {
                        ThemeColors.accentBlue
                    }
                    Image(
                        rememberButton,
                        "send",
                        Modifier.size(30.dp).clip(RoundedCornerShape(10)),
                        colorFilter = ColorFilter.tint(green)
                    )
                }
            }
        }
    }
}
