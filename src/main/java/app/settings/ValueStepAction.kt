/*
 * Turns a model and a step into a no-argument callback that reports a value for model.modelID:
 * actionType 0 sends the step unchanged, 1 sends one less, and any other type sends one more.
 */
package app.settings

import app.ui4.LoraModelData as ModelInfo

class ValueStepAction(
    private val onChange: (String, Int) -> Unit,
    private val model: ModelInfo,
    private val step: Int,
    private val actionType: Int
) : () -> Unit {
    override fun invoke() {
        update()
    }

    private fun update() {
        val value = step
        when (actionType) {
            0 -> onChange(model.modelID, value)
            1 -> {
                // Floor of -20: a step of 5 sends 4, and any step of -20 or lower sends -20.
                val next = if (value >= -19) value - 1 else -20
                onChange(model.modelID, next)
            }
            else -> {
                // Ceiling of 20: a step of 19 sends 20, and a step of 25 also sends 20.
                val next = if (value <= 19) value + 1 else 20
                onChange(model.modelID, next)
            }
        }
    }
}
