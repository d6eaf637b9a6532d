/*
 * Exposes a settings row as invokable composable content.
 */
package app.ui3

import androidx.compose.runtime.Composer
import app.ui.compose.withComposer
import androidx.compose.runtime.Composable

/**
 * Wraps SettingRow as composable content, forwarding every field unchanged.
 */
class SettingsItemContent(
    val enabled: Boolean,
    val text: String,
    val icon: Int?,
    val selected: Boolean,
    val tag: Int,
    val flag: Boolean,
    val size: Int,
    val onClick: (Any) -> Unit
    ): (Composer, Int) -> Unit {



    override operator fun invoke(composer: Composer, changed: Int) = withComposer(composer, changed) {
        // Fields map by role, not name: enabled becomes checked, selected becomes disabled, tag
        // becomes height, flag becomes fitText, size becomes textSize, onClick becomes onToggle,
        // and a null icon becomes 0.
        app.settings.SettingRow(
            checked = enabled,
            text = text,
            iconRes = icon ?: 0,
            disabled = selected,
            height = tag,
            fitText = flag,
            textSize = size,
            onToggle = onClick

        )

    }

}
