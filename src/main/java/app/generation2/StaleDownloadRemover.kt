package app.generation2

import android.content.ContentValues
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Drops key from owner's pending keys once its download is no longer in state -1, re-checking
 * every 30 seconds until then.
 */
class StaleDownloadRemover(private val key: String, private val owner: GenerationClient) {

    suspend fun run() {

        delay(30000L)
        GenerationClient.downloadStates.value!!.let {
            // A download still at -1 after the wait is reset to 0 and handed to a new remover, so
            // the key stays pending for another 30 seconds.
            if(it.contains(key)) it[key]!!.let{ d ->
                if(d.state == -1) {
                    Log.d(ContentValues.TAG, "GenerationProcess: found a prevalent download after waiting for 30 seconds")
                    GenerationClient.setDownloadStateAsync(0, key)
                    CoroutineScope(Dispatchers.IO).launch {
                        StaleDownloadRemover(key, owner).run()
                    }
                    return
                }
            }
        }
        Log.d(ContentValues.TAG, "found a completed download and removing")
        // A key missing from downloadStates also counts as completed. The copy is taken on the
        // main thread, where each remover's write lands before the next one reads.
        CoroutineScope(Dispatchers.Main).launch {
            val list = owner.pendingKeys.value!!.toMutableList()
            list.remove(key)
            (SetLiveDataCoroutine(owner, list, null) as suspend CoroutineScope.() -> Unit)(this)
        }

    }

}
