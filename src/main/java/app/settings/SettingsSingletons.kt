package app.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.compose.EditOption

/** The settings sections' fixed composable slots. */
object SettingsSingletons {
    /** The prompt field's hint. */
    @JvmField
    val placeholder: @Composable () -> Unit = { EditOption.PROMPT_PLACEHOLDER(currentComposer, 0) }
}
