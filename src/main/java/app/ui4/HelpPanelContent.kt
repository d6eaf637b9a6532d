/*
 * Lazy-list item content that stacks a help panel top to bottom: a refresh button, a free-features
 * button only for signed-in users, a tappable tips row, a support card holding a rating entry and
 * a Discord entry, and a settings button. All rows are built from ImageUploader.actionButton or
 * hand-made rows with the same clipped card shape. Every tap is forwarded to one of the
 * constructor callbacks, with onSupport shared by the free-features, rating and Discord entries.
 */
package app.ui4

import androidx.compose.runtime.Composer
import app.ui.compose.withComposer
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.account.AccountViewModel
import app.generation.AppStorage as ShapeUtils
import app.ui3.DeferredAction
import app.ui3.ExternalLinkAction
import app.upload.ImageUploader
import com.calbetix.elraria.R
import ui.theme.ThemeColorValues as ColorUtils

/**
 * Callbacks are only invoked from click handlers, never while composing; tipsBackground is read
 * during composition, so a new colour in that state recomposes the tips row.
 */
internal class HelpPanelContent(
    private val onRefresh: () -> Unit,
    flags: Int,
    private val onFreeFeatures: () -> Unit,
    private val onSupport: () -> Unit,
    private val onTipsAction: () -> Unit,
    private val onSettings: () -> Unit,
    private val tipsBackground: State<Color>,
    private val context: Context
) : (LazyItemScope, Composer, Int) -> Unit {
    /**
     * The LazyItemScope argument is not used; withComposer runs the layout below with the composer
     * and change bits supplied by the caller.
     */
    override fun invoke(p1: LazyItemScope, composer: Composer, changed: Int) = withComposer(composer, changed) {
        // remember keyed on onRefresh keeps one wrapper lambda across recompositions and builds a
        // new one only when a different onRefresh is passed.
        ImageUploader.actionButton(
            R.drawable.refresh, "Refresh images",
            onClick = remember(onRefresh) { { onRefresh() } }
        )
        Spacer(Modifier.height(5.dp))
        // The signed-in value is read on each composition, and !! throws if it is null, so the
        // account state must hold a value before this item composes.
        if (AccountViewModel.signedIn.value!!) {
            // The DeferredAction is built once per pair of callbacks and wrapped so that the click
            // handler returns Unit.
            ImageUploader.actionButton(
                R.drawable.daily_free_features, "Free Features Today", true,
                remember(onFreeFeatures, onSupport) { val action = DeferredAction(6, onFreeFeatures, onSupport); { action(); Unit } }
            )
            Spacer(Modifier.height(5.dp))
        }

        // clip comes before background so the colour follows the card shape, and before clickable
        // so the ripple is clipped too; padding comes last, so the whole row stays tappable.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(45.dp)
                .clip(ShapeUtils.cardShape())
                .background(tipsBackground.value)
                .clickable(onClick = remember(onTipsAction) { { onTipsAction() } })
                .padding(start = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is tinted with the theme text colour so it matches the label beside it.
            Image(
                imageVector = HelpIcons.guide(),
                contentDescription = "",
                modifier = Modifier.size(25.dp),
                colorFilter = ColorFilter.tint(ColorUtils.textColor)
            )
            Spacer(Modifier.width(15.dp))
            Text("Tips and Guide", color = ColorUtils.textColor, fontSize = 15.sp, fontWeight = l2.o_2.B)
        }

        Spacer(Modifier.height(15.dp))
        // The support card groups the rating and Discord entries on cardBackground with 5 dp of
        // inner padding.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(ShapeUtils.cardShape())
                .background(ColorUtils.cardBackground)
                .padding(5.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The heading is aligned to the start, although the column centres its other children
            // horizontally.
            Text(
                "Support Us",
                Modifier.align(Alignment.Start).padding(start = 3.dp),
                color = ColorUtils.accentBlue,
                fontWeight = l2.o_2.B
            )

            Spacer(Modifier.height(5.dp))
            // The rating and Discord entries both pass onSupport and differ only in the last
            // ExternalLinkAction argument, 2 here and 3 below.
            ImageUploader.actionButton(R.drawable.lone_token, "Like ElraRia? Leave a rating!", true, ExternalLinkAction(context, onSupport, 2))

            Spacer(Modifier.height(10.dp))
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
                // The Discord row uses the same modifier order as the tips row, but with a fixed
                // discordBackground colour instead of a state colour.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(45.dp)
                        .clip(ShapeUtils.cardShape())
                        .background(ColorUtils.discordBackground)
                        .clickable(onClick = ExternalLinkAction(context, onSupport, 3))
                        .padding(start = 10.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(R.drawable.discord),
                        contentDescription = "",
                        modifier = Modifier.size(25.dp),
                        colorFilter = ColorFilter.tint(ColorUtils.steelBlue)
                    )
                    Spacer(Modifier.width(15.dp))
                    Text("Discord", color = ColorUtils.steelBlue, fontSize = 15.sp, fontWeight = l2.o_2.B)
                }
            }
        }

        Spacer(Modifier.height(15.dp))
        // The settings button ends the panel after a 15 dp gap, and its callback is remembered the
        // same way as the refresh one.
        ImageUploader.actionButton(
            R.drawable.settings, "Settings",
            onClick = remember(onSettings) { { onSettings() } }
        )
    }
}
