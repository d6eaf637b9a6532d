package app.ui6

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import app.layout.ComposeUtilsHolder
import java.util.HashMap

object SelectionDefaults {

    // Per-alignment entries for the enabled flag.
    val enabledDefaults: HashMap<BiasAlignment, MeasurePolicy> = createMap(true)

    // Per-alignment entries for the disabled flag.
    val disabledDefaults: HashMap<BiasAlignment, MeasurePolicy> = createMap(false)

    // Entry shared by the default alignment when not enabled.
    val defaultState = AlignmentEntry(ComposeUtilsHolder.centerStartAlignment, false)

    // Policy of the content-less layout.
    val defaultStyle: EmptyLayoutPolicy = EmptyLayoutPolicy

    // Places a child inside the given bounds, preferring the child's own
    // alignment over the given one.
    fun newArray(
        scope: Placeable.PlacementScope,
        placeable: Placeable,
        measurable: Measurable,
        layoutDirection: LayoutDirection,
        boxWidth: Int,
        boxHeight: Int,
        alignment: Alignment
    ) {
        val childData = measurable.parentData as? ArrangementHolder
        val childAlignment = childData?.alignment ?: alignment
        val position = childAlignment.align(
            IntSize(placeable.width, placeable.height),
            IntSize(boxWidth, boxHeight),
            layoutDirection
        )
        with(scope) { placeable.place(position) }
    }

    // Empty layout that only applies the modifier.
    @Composable
    fun Indicator(modifier: Modifier) {
        Layout(modifier = modifier, measurePolicy = defaultStyle)
    }

    // Entry remembered per (alignment, enabled).
    @Composable
    fun rememberState(alignment: BiasAlignment, enabled: Boolean): AlignmentEntry =
        if (alignment == ComposeUtilsHolder.centerStartAlignment && !enabled) defaultState
        else remember(alignment, enabled) { AlignmentEntry(alignment, enabled) }

    // Cached entry for the given (alignment, enabled) pair, or a new one.
    fun getCached(alignment: BiasAlignment, enabled: Boolean): MeasurePolicy {
        val store = if (enabled) enabledDefaults else disabledDefaults
        return store[alignment] ?: AlignmentEntry(alignment, enabled)
    }

    // Builds the entries for all canonical alignments.
    fun createMap(enabled: Boolean): HashMap<BiasAlignment, MeasurePolicy> {
        val map = HashMap<BiasAlignment, MeasurePolicy>(9)
        putEntry(map, enabled, ComposeUtilsHolder.centerStartAlignment)
        putEntry(map, enabled, ComposeUtilsHolder.centerAlignment)
        putEntry(map, enabled, ComposeUtilsHolder.centerEndAlignment)
        putEntry(map, enabled, ComposeUtilsHolder.topStartAlignment)
        putEntry(map, enabled, ComposeUtilsHolder.topCenterAlignment)
        putEntry(map, enabled, ComposeUtilsHolder.topEndAlignment)
        putEntry(map, enabled, ComposeUtilsHolder.bottomStartAlignment)
        putEntry(map, enabled, ComposeUtilsHolder.bottomCenterAlignment)
        putEntry(map, enabled, ComposeUtilsHolder.bottomEndAlignment)
        return map
    }

    // Puts an AlignmentEntry for a single alignment and enabled flag into a
    // map.
    fun putEntry(
        map: HashMap<BiasAlignment, MeasurePolicy>,
        enabled: Boolean,
        alignment: BiasAlignment
    ) {
        map[alignment] = AlignmentEntry(alignment, enabled)
    }
}
