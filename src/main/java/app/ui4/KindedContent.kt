package app.ui4

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import components.OptionRow
import components.SelectorRow
import controls.StatusIndicator

/**
 * Renders one of three composables depending on [kind]; [payload] is cast
 * to the parameter type of the chosen composable.
 */
internal class KindedContent private constructor(
    private val kind: Int,
    private val key: Int,
    private val payload: Any,
    private val flags: Int,
) {
    /**
     * kind must be 0 or 1 here, since any other value casts the (Int) -> Unit payload to Modifier
     * and throws ClassCastException.
     */
    constructor(key: Int, flags: Int, kind: Int, onSelect: (Int) -> Unit) : this(kind, key, onSelect, flags)

    /**
     * kind is fixed at 2, so the else branch renders StatusIndicator with this Modifier.
     */
    constructor(modifier: Modifier, key: Int, flags: Int) : this(2, key, modifier, flags)

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> SelectorRow(key, payload as (Int) -> Unit)
            1 -> OptionRow(key, payload as (Int) -> Unit)
            else -> StatusIndicator(payload as Modifier)
        }
    }
}
