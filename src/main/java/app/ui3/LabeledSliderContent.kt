/*
 * Holds the ten LabeledSlider arguments as an object that can be invoked as composable content.
 */
package app.ui3

import androidx.compose.runtime.Composer
import app.ui.compose.withComposer
import androidx.compose.runtime.Composable

class LabeledSliderContent(
    val enabled: Boolean,
    val label: String,
    val subtext: String,
    val min: Float,
    val max: Float,
    val id: Float,
    val flag: Boolean,
    val onReset: () -> Unit,
    val onValueChange: (Any) -> Unit,
    val onFinalValue: (Any) -> Unit
        ) : (Composer, Int) -> Unit {

    override operator fun invoke(composer: Composer, changed: Int) = withComposer(composer, changed) {
        // Arguments go by position, so field order must match LabeledSlider's; min, max and id are
        // all Float, so a swap would still compile.
        LabeledSlider(

               enabled,
               label,
              subtext,
               min,
               max,
               id,
               flag,
               onReset,
               onValueChange,
               onFinalValue,

        )


    }
}
