/*
 * Wraps one of two composable calls as a (Composer, Int) function, chosen by kind. Kind 0 calls
 * Coroutines.SwitchList with a list and two composable slots; any other kind calls SettingsSwitch
 * with a value and callbacks. Each secondary constructor fixes kind and leaves null the fields
 * that the other branch uses.
 */
package app.ui4

internal class ComposableSwitcher private constructor(
    private val kind: Int,
    private val value: String?,
    private val checked: Boolean,
    private val enabled: Boolean,
    private val onCheckedChange: ((String) -> Unit)?,
    private val label: (() -> Unit)?,
    private val list: List<Any>?,
    private val composer: (@androidx.compose.runtime.Composable () -> Unit)?,
    private val trailing: (@androidx.compose.runtime.Composable () -> Unit)?,
    private val pressedState: Int
) : (androidx.compose.runtime.Composer, Int) -> Unit {

    /**
     * Settings-switch form: sets kind to 1 and leaves the list and composable slots null.
     */
    constructor(
        value: String,
        checked: Boolean,
        enabled: Boolean,
        onCheckedChange: ((String) -> Unit)?,
        label: (() -> Unit)?,
        pressedState: Int
    ) : this(1, value, checked, enabled, onCheckedChange, label, null, null, null, pressedState)

    /**
     * List form: sets kind to 0 and leaves value, onCheckedChange and label null.
     */
    constructor(
        enabled: Boolean,
        items: List<Any>,
        checked: Boolean,
        composer: (@androidx.compose.runtime.Composable () -> Unit)?,
        trailing: (@androidx.compose.runtime.Composable () -> Unit)?,
        pressedState: Int
    ) : this(0, null, checked, enabled, null, null, items, composer, trailing, pressedState)

    override fun invoke(p1: androidx.compose.runtime.Composer, p2: Int) {
        // Both branches ignore p2 and pass pressedState, with its lowest bit set, through
        // updateChangedFlags.
        when (kind) {
            0 -> app.coroutines.Coroutines.SwitchList(enabled, list, checked, composer, trailing, p1, m8.ComposeRuntimeError.updateChangedFlags(pressedState or 1))
            else -> app.settings.SettingsSwitch(value, checked, enabled, onCheckedChange, label, p1, m8.ComposeRuntimeError.updateChangedFlags(pressedState or 1))
        }
    }
}
