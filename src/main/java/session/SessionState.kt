package session

import androidx.lifecycle.MutableLiveData

/** Session-wide flags read and cleared by the UI's delayed jobs (ResetFlagAfterDelay). */
object SessionState {
    // True while the session is marked ready; ResetFlagAfterDelay clears it 2.5 s later.
    @JvmField
    val ready: MutableLiveData<Boolean> = MutableLiveData(false)
}
