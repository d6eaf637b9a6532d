/*
 * Draws a full-screen scrim with a rounded-top panel whose rows come from SettingsListContent. A
 * tap on the scrim sets valueState to false, and the panel has its own click handler,
 * PanelClickAction. Every constructor value passes straight through to SettingsListContent, and
 * only valueState is also written here.
 */
package app.settings

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.ui.layout.Alignments
import app.ui.modifier.withClick
import app.ui4.ModelData
import ui.theme.ThemeColorValues as ThemeColors

/**
 * Constructing this draws nothing; the UI appears only when invoke is called inside a composition.
 */
class SettingsRowContent(
    private val index: Int,
    private val valueState: MutableState<Boolean>,
    private val minState: MutableState<Float>,
    private val maxState: MutableState<Float>,
    private val selectionState: MutableState<Boolean>,
    private val options: ModelData,
    private val onValueChange: (Any?, Any?) -> Unit,
    private val onSelect: (Any?, Any?) -> Unit,
    private val enabled: Boolean,
    private val showLabel: Boolean
) {
    @Composable
    operator fun invoke() {
        // Both modifier chains start from this one value; Compose modifiers are immutable, so each
        // chain builds its own result.
        val fill = Modifier.fillMaxSize()
        // The top padding comes after background and withClick, so the 100 dp strip above the
        // panel is still tinted and still dismisses on tap.
        Box(
            modifier = fill
                .background(ThemeColors.scrim)
                .withClick({ valueState.value = false }, true)
                .padding(top = 100.dp),
            contentAlignment = Alignments.boxContent
        ) {
            // Panel with rounded top corners
            LazyColumn(
                modifier = fill
                    .withClick(PanelClickAction, true)
                    .clip(RoundedCornerShape(topStart = 15.dp, topEnd = 15.dp))
                    .background(ThemeColors.sheetBackground)
                    .padding(start = 5.dp, end = 5.dp)
                    .animateContentSize(),
                content = SettingsListContent(
                    index,
                    minState,
                    maxState,
                    selectionState,
                    valueState,
                    options,
                    onValueChange,
                    onSelect,
                    enabled,
                    showLabel
                )
            )
        }
    }
}
