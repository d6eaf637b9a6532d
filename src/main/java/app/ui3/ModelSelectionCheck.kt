package app.ui3

import androidx.compose.runtime.MutableState
import app.generation.PlanCatalog
import app.ui4.LoraModelData
import app.ui4.ModelData

/**
 * Checks whether the selected model and every added model may be used,
 * and reports the outcome through the result callback.
 */
internal class ModelSelectionCheck(
    private val currentModelCount: Int,
    private val isCurrentlyPremium: Boolean,
    private val modelsState: MutableState<Map<String, LoraModelData>>
) : (ModelData, List<String>, (Boolean) -> Unit) -> Unit {

    override fun invoke(selectedModelToCheck: ModelData, addedModelsToCheck: List<String>, result: (Boolean) -> Unit) {
        val selectedIds = addedModelsToCheck
        val isAccessible = if (selectedModelToCheck.requiresSubscription || selectedModelToCheck.isCustomModel) {
            // Today's free feature 201 grants every model and skips the premium and count checks; !!
            // throws if unlockedFeaturesLive has no value.
            if (!(PlanCatalog.unlockedFeaturesLive.value!! as List<*>).contains(201)) {
                if (!selectedModelToCheck.requiresAtLeastMonthly) {
                    isCurrentlyPremium
                } else {
                    // Models needing a minimum unlock at three or more current models, regardless
                    // of premium.
                    currentModelCount >= 3
                }
            } else {
                true
            }
        } else {
            // Not a premium/custom model — always accessible
            true
        }
        val allowedCount = if ((PlanCatalog.unlockedFeaturesLive.value!! as List<*>).contains(201)) {
            selectedIds.size.toInt()
        } else {
            var accessibleCount = 0
            for (i in selectedIds.indices) {
                val current = selectedIds[i]
                // Every added id must be a key of modelsState, or !! throws.
                val currentValue = modelsState.value[current]!!
                // && binds tighter than ||, so premium users count every model.
                if (!currentValue.requiresSubscription && !currentValue.isCustomModel || isCurrentlyPremium) accessibleCount++
            }
            accessibleCount
        }
        // Passes only if every added model counts, e.g. 3 added with 2 accessible fails.
        result(isAccessible && allowedCount >= selectedIds.size)
    }
}
