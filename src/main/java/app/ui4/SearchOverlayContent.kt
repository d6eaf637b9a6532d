/*
 * Draws a full-screen black search overlay made of a lazy list whose rows come from
 * OverlayListContent, a round icon button pinned to the top-left, an EditDialog shown while
 * expanded is true, and an ItemSheet shown while pending is true. Every MutableState comes from
 * the caller and is passed straight through, so the list, the button and both dialogs coordinate
 * by reading and writing those shared holders. Each recomposition re-reads expanded and pending to
 * decide which overlays appear.
 */
package app.ui4

import android.content.Context
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.unit.dp
import callbacks.StateCallback
import components.expandIcon
import dialogs.EditDialog
import dialogs.currentSelection
import kotlinx.coroutines.CoroutineScope
import ui.theme.ThemeColorValues as ThemeColors
import widgets.ItemSheet

internal class SearchOverlayContent(
    private val expanded: MutableState<Boolean>,
    private val onSelect: (Any?, Any?) -> Unit,
    private val query: MutableState<String>,
    private val onDismiss: () -> Unit,
    private val pending: MutableState<Boolean>,
    private val results: State<List<String>>,
    private val enabled: Boolean,
    private val colors: b0.k0,
    private val itemContent: @Composable (Int) -> Unit,
    private val loading: MutableState<Boolean>,
    private val count: Int,
    private val hint: MutableState<String?>,
    private val error: MutableState<String?>,
    private val scope: CoroutineScope,
    private val progress: o0.f1_2,
    private val text: MutableState<String?>,
    private val keyboard: kb.j1_2,
    private val focused: MutableState<Boolean>,
    private val context: Context,
    private val filter: MutableState<String?>,
    private val sortOrder: MutableState<String?>,
    private val selected: MutableState<String?>,
    private val showEmpty: () -> Unit,
    private val extended: Boolean,
    private val listState: z.f0_2,
    private val dialogItem: MutableState<OverlayItem?>,
    private val dialogFlag: MutableState<Boolean>,
    private val iconState: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        // Box draws its children in declaration order, so the icon row and the two conditional
        // overlays paint above the list.
        Box(
            modifier = Modifier.fillMaxSize().background(ThemeColors.black),
            contentAlignment = o9.b_2.d,
        ) {
            // animateContentSize animates the list's size when its content changes; all
            // constructor state except onSelect, onDismiss and iconState is forwarded to build the
            // items.
            LazyColumn(
                modifier = Modifier.fillMaxSize().animateContentSize(),
                verticalArrangement = y.g_2.e,
                content = OverlayListContent(
                    results, enabled, colors, expanded, itemContent, query, loading, count, hint, error,
                    scope, progress, text, keyboard, focused, context, filter, sortOrder, selected,
                    showEmpty, extended, listState, dialogItem, dialogFlag, pending,
                ),
            )
            // Round icon button in the top-left corner.
            Row(
                modifier = Modifier.padding(start = 5.dp, top = 50.dp),
                horizontalArrangement = y.g_2.a,
                verticalAlignment = o9.b_2.H,
            ) {
                // A 90 percent corner radius exceeds half of the 40 dp side, so clip makes the
                // button round before its background is painted; the click handler is remembered
                // per iconState, so recomposition keeps the same StateAction.
                Icon(
                    imageVector = expandIcon(),
                    contentDescription = "",
                    modifier = Modifier
                        .size(40.dp)
                        .clip(RoundedCornerShape(90))
                        .background(ThemeColors.iconBackground)
                        .clickable(onClick = remember(iconState) { StateAction(iconState, 3) })
                        .rotate(-90f),
                )
            }
            // Composed only while expanded is true; the remember keys cover every captured value,
            // so new StateAction and ConfirmAction instances are built only when one of those
            // values changes.
            if (expanded.value) {
                EditDialog(
                    currentSelection(query).active,
                    remember(expanded) { StateAction(expanded, 4) },
                    remember(onSelect, query, expanded, onDismiss) {
                        ConfirmAction(onSelect, onDismiss, query, expanded, 0)
                    },
                )
            }
            // Precondition: dialogItem must hold a value whenever pending is true, or the !!
            // throws during composition.
            if (pending.value) {
                ItemSheet(
                    dialogItem.value!!,
                    dialogFlag.value,
                    remember(onDismiss, pending) { StateCallback(16, onDismiss, pending) },
                )
            }
        }
    }
}
