/*
 * Runs a startup step by id: id 1 launches ShowSubscribeToastJob on the main dispatcher and writes
 * the flag, while every other id clears the state when resetOnDone is set.
 */
package app.ui3

import android.app.Activity
import androidx.compose.runtime.MutableState
import app.device.DeviceInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StartupStateCallback(private val activity: Activity, private val state: MutableState<Any>, private val id: Int): () -> Unit
{
    override fun invoke(){
        when(id){
            0 ->{
                if(DeviceInfo.getInfo(activity).resetOnDone){
                    state.value = ""
                }
            }
            1 ->{
                // Launched without waiting, so the flag below is set before the toast job completes.
                CoroutineScope(Dispatchers.Main).launch(block = ShowSubscribeToastJob(activity, null) as suspend CoroutineScope.() -> Unit)
                ImageTracker.writeFlag(state, true)
            }
            else ->{
                if(DeviceInfo.getInfo(activity).resetOnDone){
                    state.value = ""
                }
            }
        }
    }
}
