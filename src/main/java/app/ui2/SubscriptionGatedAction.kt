/*
 * Gates a model selection behind a subscription check and runs it when invoked. For every type, a
 * model passes if it is in the unlocked feature list while under the plan limit, or if subLevel
 * reaches the EditOption's requiredTier; for example, subLevel 2 against tier 3 fails unless
 * unlocked. A pass calls onModelSelected with values read from the held states. A failure calls
 * onNoSubscription and shows a long Toast.
 */
package app.ui2

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.generation.PlanCatalog
import app.lookup.MapLookup

// Model selection and subscription checks
class SubscriptionGatedAction(
    private val model: Int,
    private val subLevel: Int,
    private val onModelSelected: (Int, Any?, Any?) -> Unit,
    private val context: Context,
    private val onNoSubscription: () -> Unit,
    private val prompt: MutableState<Any?>,
    private val loraSettings: MutableState<Any?>,
    private val composeSubMenu: MutableState<Any?>,
    private val type: Int
) : Function0<Unit> {

    /**
     * Takes onNoSubscription before context, the reverse of the primary constructor, and fixes
     * type at 0.
     */
    constructor(
        model: Int,
        subLevel: Int,
        onModelSelected: (Int, Any?, Any?) -> Unit,
        onNoSubscription: () -> Unit,
        context: Context,
        prompt: MutableState<Any?>,
        loraSettings: MutableState<Any?>,
        composeSubMenu: MutableState<Any?>
    ) : this(model, subLevel, onModelSelected, context, onNoSubscription, prompt, loraSettings, composeSubMenu, 0)

    override fun invoke() {
         // Type 0 sends outpainting data. Type 1 and every other value run identical steps that
         // send the prompt and a Pair, then set composeSubMenu to true.
         when (type) {
             0 -> {
                 // Throws if unlockedFeaturesLive has no value yet.
                 val subscribedModels = PlanCatalog.unlockedFeaturesLive.value!! as List<*>
                 // An unlocked feature counts only while isUnderLimit() is also true.
                 val hasActiveSubscription = subscribedModels.contains(model) && PlanCatalog.isUnderLimit()
                 // Either an unlocked feature or a subLevel at or above the option's
                 // requiredTier is enough. The cast throws if valueFor returns anything other than an
                 // EditOption.
                 if (hasActiveSubscription || subLevel >= (MapLookup.valueFor(model, options) as EditOption).requiredTier) {
                     // The Set held in prompt becomes a List in that set's iteration order, and
                     // modelID comes from the ModelData held in loraSettings.
                     val loras = readSet(prompt).toList()
                     val settingsShowingSelectedItems = OutPaintingData(readItems(loraSettings).modelID, loras)
                     // composeSubMenu must hold a String here, or the cast throws before
                     // onModelSelected runs.
                     onModelSelected(model, settingsShowingSelectedItems, composeSubMenu.value as String)
                 } else {
                     // On denial, type 0 calls onNoSubscription before the Toast; the other types
                     // show the Toast first.
                     onNoSubscription.invoke()
                     Toast.makeText(context, "This feature requires at least a weekly subscription", Toast.LENGTH_LONG).show()
                 }

             }
             1 -> {
                 val subscribedModels = PlanCatalog.unlockedFeaturesLive.value!! as List<*>
                 val hasActiveSubscription = subscribedModels.contains(model) && PlanCatalog.isUnderLimit()
                 if (hasActiveSubscription || subLevel >= (MapLookup.valueFor(model, options) as EditOption).requiredTier) {
                     // Here prompt must hold a String and loraSettings a Pair, whereas type 0
                     // reads a Set and a ModelData from the same states.
                     onModelSelected(model, prompt.value as String, loraSettings.value as Pair<*, *>)
                     // This is set only after onModelSelected returns, so an exception from the
                     // callback leaves it unchanged.
                     composeSubMenu.value = true
                 } else {
                     Toast.makeText(context, "This feature requires at least a weekly subscription", Toast.LENGTH_LONG).show()
                     onNoSubscription.invoke()
                 }

             }
             else -> {
                 val subscribedModels = PlanCatalog.unlockedFeaturesLive.value!! as List<*>
                 val hasActiveSubscription = subscribedModels.contains(model) && PlanCatalog.isUnderLimit()
                 if (hasActiveSubscription || subLevel >= (MapLookup.valueFor(model, options) as EditOption).requiredTier) {
                     onModelSelected(model, prompt.value as String, loraSettings.value as Pair<*, *>)
                     composeSubMenu.value = true
                 } else {
                     Toast.makeText(context, "This feature requires at least a weekly subscription", Toast.LENGTH_LONG).show()
                     onNoSubscription.invoke()
                 }
             }
         }
    }
}
