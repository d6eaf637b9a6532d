package app.ui2

import androidx.compose.runtime.mutableStateMapOf

/** The settings the pickers change, by key; update(key, Reset) drops the key's value (PickerActionHandler mode 7). */
class SettingsViewModel {
    val values = mutableStateMapOf<String, Any?>()

    fun update(key: String, action: KeyAction) {
        when (action) {
            KeyAction.Reset -> values.remove(key)
        }
    }
}
