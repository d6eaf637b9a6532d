/*
 * Renders one lazy-list row: a 3 dp spacer, then DayPlanItem for the entry at index in
 * items.value, which must lie within that list's bounds.
 */
package app.ui4

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private class ItemsContent(
    private val items: androidx.compose.runtime.MutableState<List<wb.h_2>>,
    private val item: wb.h_2,
    private val onClick: (wb.h_2) -> Unit
) {
    @Composable
    fun LazyItemScope.Content(index: Int) {
        Spacer(modifier = Modifier.height(3.dp))
        val day = items.value[index]
        // Keyed on onClick, so the forwarding lambda is recreated only when the callback changes.
        val onDayClick = remember(onClick) { { clicked: wb.h_2 -> onClick(clicked) } }
        DayPlanItem(plan = day, item = item, onClick = onDayClick)
    }
}
