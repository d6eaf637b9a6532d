/*
 * Captures every argument of SubscriptionScreen so the call can be replayed later as a (Composer,
 * Int) function. Invoking it forwards the captured values with the supplied composer and ignores
 * the incoming Int. It passes changed, with its lowest bit set, through updateChangedFlags.
 */
package app.ui4

internal class ComposableDelegate(
    private val labels: Map<String, String>,
    private val enabled: Boolean,
    private val current: String,
    private val details: Map<String, String>,
    private val title: String,
    private val selectedIndex: Int,
    private val onClose: () -> Unit,
    private val onPurchase: () -> Unit,
    private val onRestore: () -> Unit,
    private val onSelect: (String) -> Unit,
    private val changed: Int
) : (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(p1: androidx.compose.runtime.Composer, p2: Int) {
        SubscriptionScreen(
            labels,
            enabled,
            current,
            details,
            title,
            selectedIndex,
            onClose,
            onPurchase,
            onRestore,
            onSelect,
            p1,
            m8.ComposeRuntimeError.updateChangedFlags(changed or 1)
        )
    }
}
