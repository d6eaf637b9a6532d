package app.ui2

/** What SettingsViewModel.update does to a setting (PickerActionHandler mode 7 resets one). */
enum class KeyAction { Reset }
