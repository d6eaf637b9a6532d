/*
 * Stores toggle-row arguments and, when invoked, forwards rows, checked and onChange unchanged to
 * the row that kind selects.
 */
package app.ui4

import androidx.compose.runtime.Composable
import components.SwitchRow
import components.ToggleRow

/**
 * Renders one of two toggle composables depending on [kind].
 */
internal class ToggleContent(
    private val rows: Int,
    private val checked: Boolean,
    private val onChange: (Any?) -> Unit,
    private val flags: Int,
    private val kind: Int,
) {
    @Composable
    operator fun invoke() {
        // Any kind other than 0, including negative values, falls back to SwitchRow.
        when (kind) {
            0 -> ToggleRow(rows, checked, onChange)
            else -> SwitchRow(rows, checked, onChange)
        }
    }
}
