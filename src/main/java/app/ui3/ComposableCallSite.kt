/*
 * Restart lambda that re-calls SettingsScreen.divider with the captured value, changed flags and
 * defaults whenever Compose invokes it.
 */
package app.ui3

import androidx.compose.runtime.Composer
import runtimeutil.RuntimeHelpers.updateChangedFlags

class ComposableCallSite(
    private val changed: Int,
    private val value: Long,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    // Re-runs the composable when its recompose scope restarts.
    override fun invoke(composer: Composer, ignored: Int) {
        app.settings.SettingsScreen.divider(value, composer, updateChangedFlags(changed or 1), defaults)
    }
}
