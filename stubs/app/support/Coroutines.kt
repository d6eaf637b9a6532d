// Stand-in: mixed facade under an invented name; here its getters of `by` delegated Compose states (textValue, listFrom), handed on to the real State, and the lowered call of the app's SettingRow.
package app.support

import androidx.compose.runtime.State

object Coroutines {
    /** Lowered call of app.settings.SettingRow; bit 5 of [default]: fitText defaults to false. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun settingRow(
        checked: Boolean, text: String, iconRes: Int, disabled: Boolean, height: Int, fitText: Boolean, textSize: Int,
        onToggle: (Boolean) -> Unit, composer: androidx.compose.runtime.Composer, changed: Int, default: Int,
    ) {
        val fit = if (default and 32 != 0) false else fitText
        val block: @androidx.compose.runtime.Composable () -> Unit = {
            app.settings.SettingRow(checked, text, iconRes, disabled, height, fit, textSize, onToggle)
        }
        (block as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
    }
    @JvmStatic fun textValue(state: State<*>): String = state.value as String
    @JvmStatic fun listFrom(state: State<*>): List<*> = state.value as List<*>
}
