/*
 * Serves as a no-argument click handler that turns variant into fixed arguments for
 * onModelTypeSelected. Variant 0 selects "base", variants 1 and 2 select "lora", 3 sends two
 * nulls, 4 sends Destination.MAIN, and any other value sends null and true.
 */
package app.settings

import app.ui4.ModelAction
import app.navigation.Destination

class ModelTypeSelector(
    private val variant: Int,
    private val onModelTypeSelected: (Any?, Any?) -> Unit,
) : () -> Unit {
    override fun invoke() {
        when (variant) {
            0 -> onModelTypeSelected(ModelAction.SELECT_MODEL, "base")
            1 -> onModelTypeSelected(ModelAction.SELECT_MODEL, "lora")
            2 -> onModelTypeSelected(ModelAction.SELECT_MODEL, "lora")
            3 -> onModelTypeSelected(null, null)
            4 -> onModelTypeSelected(Destination.MAIN, null)
            else -> onModelTypeSelected(null, true)
        }
    }
}
