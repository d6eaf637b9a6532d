/*
 * Click handler with the same unlock, limit and tier check as SendClickAction. On denial it shows
 * the toast before calling onDenied. When allowed, it builds a SendPayload from the draft text,
 * the plan values in map iteration order and the selected plan Pair. It sends this with the
 * selected key and then marks sent.
 */
package app.ui2

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.generation.AppStorage

internal class SendWithPlansAction(
    private val kind: Int,
    private val minTier: Int,
    private val onSend: (Int, SendPayload, String) -> Unit,
    private val plans: Map<Any?, Any?>,
    private val context: Context,
    private val onDenied: () -> Unit,
    private val draftText: MutableState<String>,
    private val selectedPlan: MutableState<Any?>,
    private val selectedKey: MutableState<Any?>,
    private val sent: MutableState<Boolean>,
) : () -> Unit {
    override operator fun invoke() {
        // unlockedFeaturesLive must already hold a value, or !! throws.
        if (!(app.generation.PlanCatalog.unlockedFeaturesLive.value!! as List<*>).contains(kind)
            || !app.generation.PlanCatalog.isUnderLimit()) {
            val lookup = options.getValue(kind)
            if (minTier < lookup.requiredTier) {
                val optionLevel = options.getValue(kind).requiredTier
                if (optionLevel == 1) Toast.makeText(context, "This feature requires at least a weekly subscription", Toast.LENGTH_LONG).show()
                else Toast.makeText(context, "This feature requires at least a weekly subscription", Toast.LENGTH_LONG).show()
                onDenied()
                return
            }
        }
        // selectedPlan must hold a non-null Pair, and selectedKey must hold a String, or the casts
        // throw before anything is sent.
        val payload = SendPayload(draftText.value, plans.values.toList(), selectedPlan.value as Pair<*, *>)
        val selectedTab = selectedKey.value
        onSend(kind, payload, selectedTab as String)
        // sent changes only after onSend returns, and never on the denied path.
        sent.value = true
    }
}
