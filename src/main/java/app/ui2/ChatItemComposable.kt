/*
 * Draws one of two things, chosen by kind: a tappable text chip or a full-size image page. The
 * meaning of selected and data depends on kind. For kind 0, selected holds the chosen String and
 * data holds a MutableState of the choices list; tapping a chip copies choices[index] into
 * selected through ItemActionFactory. For kind 1, selected is a Boolean flag and data is a
 * MutableState<Bitmap>. For other kinds, data is a PagerState and selected holds a list of
 * SampleImage. Each branch casts without checking, so callers must pass states of the matching
 * types.
 */
package app.ui2

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.samples.SampleImage
import ui.theme.ThemeColorValues as ThemeColors

/** kind 0: selectable chip of a lazy row; kind 1: page with the generated image;
 *  otherwise: page with the sample image of the pager's current page. */
internal class ChatItemComposable(
    private val selected: MutableState<*>,
    private val data: Any,
    private val kind: Int,
) {
    /**
     * Passes the pager as data and fixes kind to 2, so content always goes to the sample-image
     * branch of drawPage.
     */
    constructor(pagerState: PagerState, selected: MutableState<*>) : this(selected, pagerState, 2)

    @Composable
    fun content(index: Int) {
        when (kind) {
            // Any kind other than 0, including 1 and 2, is drawn as a page.
            0 -> item(index)
            else -> drawPage()
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    fun drawPage() {
        when (kind) {
            1 -> {
                // While the flag is false nothing is emitted, so the page stays blank.
                if (selected.value as Boolean) {
                    val image = (data as MutableState<Bitmap>).value
                    val imageBitmap = image.asImageBitmap()
                    Image(
                        bitmap = imageBitmap,
                        contentDescription = "",
                        modifier = Modifier.fillMaxSize().background(ThemeColors.pageBackground).clip(RoundedCornerShape(15)),
                        contentScale = v2.p_2.e,
                    )
                }
            }
            else -> {
                val pages = selected.value as List<*>
                // The list is indexed by the pager's current page, so it needs at least as many
                // entries as there are pages, or the lookup throws.
                val page = pages[(data as PagerState).currentPage] as SampleImage
                Image(
                    painter = painterResource(page.imageRes),
                    contentDescription = "",
                    modifier = Modifier.fillMaxSize(),
                    contentScale = v2.p_2.e,
                )
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    fun item(index: Int) {
        val value = selected.value as String
        val choices = data as MutableState<List<*>>
        // The callback is rebuilt only when selected, choices or index changes, not on every
        // recomposition.
        val onClick = remember(selected, choices, index) { ItemActionFactory(choices, index, 0, selected) }
        // The chip gets the light violet background when the selected String equals the choice at
        // index, for example "b" in ["a", "b"] at index 1.
        Box(
            modifier = Modifier
                .height(30.dp)
                .clip(RoundedCornerShape(90.dp))
                .background(if (value == choices.value[index]) Color(0.7f, 0.7f, 0.95f, 1f) else ThemeColors.white)
                .clickable { onClick() }
                .padding(horizontal = 5.dp),
            contentAlignment = o9.b_2.C,
        ) {
            Text(choices.value[index] as String)
        }
        // The 5 dp gap follows every chip, including the last one.
        Spacer(Modifier.width(5.dp))
    }
}
