/*
 * Click handler that, with sound effects on, hands clearing of the message to navigate inside a
 * StartupStateCallback; otherwise, when resetOnDone is set, the message is cleared at once.
 */
package app.ui3

import android.app.Activity
import androidx.compose.runtime.MutableState
import app.generation.HistoryReader
import app.device.DeviceInfo

class ButtonClickAction(private val activity: Activity, private val navigate:(() -> Unit) -> Unit, private val message:MutableState<Any>, private val dataSource:MutableState<HistoryReader>, private val result: MutableState<Any>, private val id:Int): () -> Unit
{
    override fun invoke() {

        // Id 0 passes 0 and every other id passes 2; StartupStateCallback treats both alike, so
        // the two branches behave the same.
        when(id) {

            0 ->{
                if (DeviceInfo.getInfo(activity).enableSoundEffects) {
                    navigate(StartupStateCallback(activity,message,0))
                }else if(DeviceInfo.getInfo(activity).resetOnDone){
                    message.value = ""
                }
                // History is read on every click, whatever the sound and clear-prompt settings.
                result.value = dataSource.value.readHistory()

            }
            else ->{
                if (DeviceInfo.getInfo(activity).enableSoundEffects) {
                    navigate(StartupStateCallback(activity,message,2))
                }else if(DeviceInfo.getInfo(activity).resetOnDone){
                    message.value = ""
                }
                result.value = dataSource.value.readHistory()
            }
        }

    }
}
