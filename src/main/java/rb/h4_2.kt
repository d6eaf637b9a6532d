package rb

import androidx.compose.runtime.Composer
import app.settings.GenerationOptions

/** Restart lambda of GenerationOptions.ColorSwatch: replays the colour in effect with this composer. */
class h4_2(
    private val changed: Int,
    private val color: Long,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedNow: Int) {
        GenerationOptions.ColorSwatch(color, composer, m8.a_2.M(changed or 1), defaults)
    }
}
