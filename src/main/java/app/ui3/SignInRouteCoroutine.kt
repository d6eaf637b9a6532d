/*
 * Waits half a second, scrolls to a position picked by the connection state, may reset the gallery
 * loading flag, then after 300 ms more clears isLoading.
 */
package app.ui3

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.MutableLiveData
import app.generation.ImageTracker
import app.support.DeviceInfo
import kotlinx.coroutines.delay

class SignInRouteCoroutine(private val repository: ScrollState,private val connectionState:MutableState<ImageSource>,private val delaysByTier:MutableState<Map<ImageSource,Int>>, private val userState:MutableState<ImageSource>, private val fallbackDelays:MutableState<Map<ImageSource,Int>>, private val isLoading:MutableState<Boolean>) {

    suspend fun run(){

        val idle = DeviceInfo.idleState
        delay(500)
        // Reset scrolls to 0; restore and idle scroll to the value keyed by tierOf(userState) in
        // delaysByTier or fallbackDelays, where a missing key throws at !!; only reset and restore
        // then set idle.
        when(connectionState.value){
            DeviceInfo.resetState -> {
                repository.scrollTo(0)
                connectionState.value = idle
            }
             DeviceInfo.restoreState -> {

                 val r = delaysByTier.value[tierOf(userState)]
                 repository.scrollTo(r!!)
                 connectionState.value = idle

            }
             idle -> {

                 val r = fallbackDelays.value[tierOf(userState)]
                 repository.scrollTo(r!!)

             }
        }

        if(tierOf(userState) == ImageSource.GALLERY) {
            if(ImageTracker.isLoading.value!!){
                // Replaces the LiveData object rather than its value.
                ImageTracker.isLoading = MutableLiveData(false)
            }
        }
        delay(300)
        isLoading.value = false

    }
}
