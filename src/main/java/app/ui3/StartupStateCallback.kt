package app.ui3

import android.app.Activity
import androidx.compose.runtime.MutableState
import app.support.DeviceInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Ids other than 0 and 1 behave exactly like 0.
 */
class StartupStateCallback(private val activity: Activity, private val state: MutableState<Any>, private val id: Int): () -> Unit
{
    override fun invoke(){
        when(id){
            0 ->{
                if(DeviceInfo.check(activity).needsInit){
                    state.value = ""
                }
            }
            1 ->{
                // Launched without waiting, so setFlag below runs before the toast job completes.
                CoroutineScope(Dispatchers.Main).launch { showSubscribeToastJob(activity = activity) }
                setFlag(state, true)
            }
            else ->{
                if(DeviceInfo.check(activity).needsInit){
                    state.value = ""
                }
            }
        }
    }
}
