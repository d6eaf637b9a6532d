/*
 * Acts as a settings switch callback. The mode chooses which DeviceInfo setting index receives the
 * new value, and whatever updateSetting returns is stored in the shared state. Mode 1 also plays a
 * raw sound resource when switched on and hands the player to a completion listener.
 */
package app.ui3

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import androidx.compose.runtime.MutableState
import com.calbetix.elraria.R
import app.generation.ReleasePlayerListener
import app.device.DeviceInfo

class ToggleStateHandler(private val mode: Int, private val context: Context, private val valueState: MutableState<Any?>) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        when (mode) {
            0 -> valueState.value = DeviceInfo.updateSetting(context, 0, enabled)
            1 -> {
                valueState.value = DeviceInfo.updateSetting(context, 1, enabled)
                // The sound plays only when switching on. An IllegalStateException from the player
                // is printed, and the state written just before stays as it is.
                if (enabled) {
                    try {
                        val rawUri = "android.resource://" + context.packageName + "/" + R.raw.buttonacton
                        val mp = MediaPlayer.create(context, Uri.parse(rawUri))
                        mp.start()
                        mp.setOnCompletionListener(ReleasePlayerListener(mp, 1))
                    } catch (e: IllegalStateException) {
                        e.printStackTrace()
                    }
                }
            }
            2 -> valueState.value = DeviceInfo.updateSetting(context, 3, enabled)
            3 -> valueState.value = DeviceInfo.updateSetting(context, 6, enabled)
            4 -> valueState.value = DeviceInfo.updateSetting(context, 7, enabled)
            5 -> valueState.value = DeviceInfo.updateSetting(context, 8, enabled)
            else -> valueState.value = DeviceInfo.updateSetting(context, 2, enabled)
        }
    }
}
