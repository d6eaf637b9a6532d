package app.settings

import androidx.compose.runtime.Composable
import components.PromptPlaceholder

/** The settings sections' fixed composable slots. */
object SettingsSingletons {
    /** The prompt field's hint. */
    @JvmField
    val placeholder: @Composable () -> Unit = { PromptPlaceholder() }
}
