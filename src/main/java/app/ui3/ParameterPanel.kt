/*
 * Serves two roles, chosen by which invoke the caller uses, and casts its untyped fields to match.
 * As a grid cell, the Function3 invoke runs the Int invoke, which takes the list entry at that
 * index and shows it as an option bound to the image and onClick states. As a lazy list item, the
 * LazyItemScope invoke reads label as a GenerationSnapshot and image as an optional Bitmap. It
 * then lays out a thumbnail and one ParameterLabel row per setting, and each clickable part calls
 * onClick through an IndexedInvoker with its own number.
 */
package app.ui3

import android.graphics.Bitmap
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.generation.GenerationSnapshot
import app.ui.compose.withComposer
import app.ui2.ComposeUtils
import app.ui2.PickerActionHandler
import app.ui4.IndexedInvoker
import app.ui4.NoOpTask
import app.ui2.NoOpAction6
import app.ui4.NoOpAction7
import app.ui4.EmptyAction2
import app.ui4.IdleAction
import app.ui4.QuietAction
import ui.theme.ThemeColorValues as ThemeColors

/**
 * The fields are cast on use, so passing the wrong kind for the invoke in use fails with
 * ClassCastException at render time, for example a label that is not a list given to the Int
 * invoke.
 */
class ParameterPanel(
    val label: Any,
    val image: MutableState<*>,
    val onClick: Any,
    val depth: Int
) : Function3<Any?, Composer, Int, Unit> {

    /** As a grid's cell content (index, composer, changed): the Int invoke. */
    override fun invoke(index: Any?, composer: Composer, changed: Int) = withComposer(composer, 0) { invoke(index as Int) }

    @Composable
    operator fun invoke(size: Int) {
        // The parameter is used as an index: with a three-entry label list, 0 to 2 work and 3
        // throws IndexOutOfBoundsException.
        val item = (label as List<*>)[size]
        val border = image.value
        // Keyed on both state objects, so the handler survives recomposition and is rebuilt only
        // when a different image or onClick state is passed in.
        val clickHandler = remember(image, onClick) {
            PickerActionHandler(
                image as MutableState<Any?>,
                onClick as MutableState<Any?>,
                10
            )
        }

        ComposeUtils.OptionItem(item, border, clickHandler)
    }

    /**
     * Renders the details of a generation: the source image, if any, followed by
     * one row per generation parameter.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        Spacer(modifier = Modifier.height(3.dp))
        // With no bitmap, the thumbnail and its spacer are skipped and the rows follow the top
        // spacer directly; when shown, the thumbnail clicks with number 9.
        if (image.value != null) {
            val bitmap = image.value as Bitmap?
            Image(
                bitmap = bitmap!!.asImageBitmap(),
                contentDescription = "",
                modifier = Modifier
                    .clip(RoundedCornerShape(5.dp))
                    .background(color = ThemeColors.lightSurface)
                    .combinedClickable(
                        onClick = IndexedInvoker(9, onClick as (Int, String) -> Unit, label as GenerationSnapshot),
                        onLongClick = NoOpTask
                    )
                    .padding(3.dp)
                    .clip(RoundedCornerShape(5.dp))
                    .size(40.dp),
                contentScale = ContentScale.Crop
            )
            Spacer(modifier = Modifier.height(3.dp))
        }
        val generationConfig = label as GenerationSnapshot
        val onAction = onClick as (Int, String) -> Unit
        // An empty seed drops both the SEED row and its spacer, so DENOISING STEPS becomes the
        // first row.
        if (generationConfig.seed.length > 0) {
            ParameterLabel(
                label = "SEED:",
                value = generationConfig.seed,
                onClick = IndexedInvoker(10, onAction, generationConfig),
                onLongClick = NoOpAction6
            )
            Spacer(modifier = Modifier.height(3.dp))
        }

        // The four rows from here on always appear, each value shown through toString, with click
        // numbers 11, 12, 7 and 8 in screen order.
        ParameterLabel(
            label = "DENOISING STEPS:",
            value = generationConfig.denoisingSteps.toString(),
            onClick = IndexedInvoker(11, onAction, generationConfig),
            onLongClick = NoOpAction7
        )
        Spacer(modifier = Modifier.height(3.dp))
        ParameterLabel(
            label = "CFG SCALE:",
            value = generationConfig.cfgScale.toString(),
            onClick = IndexedInvoker(12, onAction, generationConfig),
            onLongClick = EmptyAction2
        )
        Spacer(modifier = Modifier.height(3.dp))
        ParameterLabel(
            label = "STRENGTH:",
            value = generationConfig.strength.toString(),
            onClick = IndexedInvoker(7, onAction, generationConfig),
            onLongClick = ::IdleAction
        )
        Spacer(modifier = Modifier.height(3.dp))
        ParameterLabel(
            label = "CLIP SKIP:",
            value = generationConfig.clipSkip.toString(),
            onClick = IndexedInvoker(8, onAction, generationConfig),
            onLongClick = ::QuietAction
        )
        // Closes with the same 3 dp gap below the last row as between rows.
        Spacer(modifier = Modifier.height(3.dp))
    }

    /**
     * A reusable composable that displays a metadata label and its corresponding value.
     * It ensures a unified style for these information items.
     *
     * @param label The descriptive label (e.g., "SEED:").
     * @param value The text to be displayed under the label.
     * @param onClick Invoked when the row is clicked.
     * @param onLongClick Invoked when the row is long-clicked.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    private fun ParameterLabel(
        label: String,
        value: String,
        onClick: () -> Unit,
        onLongClick: () -> Unit
    ) {
        // Modifier order matters here. Clip before background rounds the fill. Clickable before
        // padding keeps the full width tappable while the padding only insets the text.
        // animateContentSize animates the row when a new value changes its size.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(5.dp))
                .background(color = ThemeColors.lightSurface)
                .combinedClickable(onClick = onClick, onLongClick = onLongClick)
                .padding(horizontal = 5.dp)
                .animateContentSize(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column {
                Text(label, fontSize = 10.sp, color = ThemeColors.black, fontWeight = FontWeight.Bold)
                Text(value, fontSize = 14.sp, color = ThemeColors.black, fontWeight = FontWeight.Bold)
            }
        }
    }
}
