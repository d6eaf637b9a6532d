package app.device

import android.content.Context
import app.generation.AppStorage
import app.generation.Settings2
import java.io.File

/**
 * The app's settings as the Settings screen toggles them: nine flags kept in settings.txt in the
 * other-data directory, in Settings2's constructor order. Until a flag is first toggled the
 * Settings2 defaults apply.
 */
object DeviceInfo {
    private fun file(context: Context) = File(AppStorage.getOtherDataDir(context), "settings.txt")

    private fun flags(settings: Settings2) = booleanArrayOf(
        settings.resetOnDone, settings.enableSoundEffects, settings.showImageInNotifications,
        settings.saveAfterGeneration, settings.animateStatusBar, settings.isBasicLayoutKey,
        settings.saveSnapshotAfterEachGeneration, settings.alwaysShowAdvancedOptions,
        settings.showImage2ImageCompare
    )

    private fun settingsOf(f: BooleanArray) = Settings2(f[0], f[1], f[2], f[3], f[4], f[5], f[6], f[7], f[8])

    /** The stored settings; a missing or unreadable file gives the defaults. */
    @JvmStatic
    fun getInfo(context: Context): Settings2 {
        val stored = file(context).takeIf { it.exists() }?.readText()?.trim()?.split(",")
        if (stored == null || stored.size != 9) return Settings2()
        return settingsOf(BooleanArray(9) { stored[it].trim() == "true" })
    }

    /** Sets the flag at index (Settings2's constructor order) to enabled, stores and returns the settings. */
    @JvmStatic
    fun updateSetting(context: Context, index: Int, enabled: Boolean): Settings2 {
        val f = flags(getInfo(context))
        f[index] = enabled
        AppStorage.writeText(file(context), f.joinToString(","))
        return settingsOf(f)
    }
}
