// Stand-in: mixed facade under an invented name; here its getters of `by` delegated Compose states (readFloat, readInt, readFlag, readBoolean), handed on to the real State, and the lowered calls of the app's SettingsGroup and base-model sheet (ModelPicker).
package m9

import androidx.compose.runtime.FloatState
import androidx.compose.runtime.IntState
import androidx.compose.runtime.State

object Coroutines {
    /** Lowered call of app.settings.SettingsGroup (title, content, composer, changed). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun SettingsGroup(title: String, content: @androidx.compose.runtime.Composable () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) {
        val block: @androidx.compose.runtime.Composable () -> Unit = { app.settings.SettingsGroup(title, content) }
        (block as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
    }
    /** Lowered call of the app's base-model sheet, app.ui3.ModelPickerSheet (selected model, models, subscribed, onSelect, onAction: a custom model's edit/delete). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun ModelPicker(selected: Any?, models: List<app.ui4.ModelData>, hasSubscription: Boolean, onSelect: (Any?, Any?) -> Unit, onAction: (Any?, Any?) -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) {
        val block: @androidx.compose.runtime.Composable () -> Unit = { app.ui3.ModelPickerSheet(selected as app.ui4.ModelData, models, hasSubscription, onSelect, onAction) }
        (block as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
    }
    @JvmStatic fun readFloat(state: FloatState): Float = state.floatValue
    @JvmStatic fun readInt(state: IntState): Int = state.intValue
    @JvmStatic fun readFlag(state: State<*>): Boolean = state.value as Boolean
    @JvmStatic fun readBoolean(state: State<*>): Boolean = state.value as Boolean
}
