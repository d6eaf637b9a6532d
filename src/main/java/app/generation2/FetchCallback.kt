/*
 * Receives the outcome of one status request started by GenerationClient.fetchStatus. A response
 * goes to StatusPoller on the main dispatcher together with the poll's counters, and an
 * IOException goes to LogFailureCoroutine with onFailure. attempt and retryLimit are forwarded in
 * that order, and StatusPoller takes them as its maxAttempts and its current attempt.
 */
package app.generation2

import android.content.ContentValues
import android.util.Log
import fd.e0_2
import fd.f_2
import jd.h_2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.IOException

class FetchCallback(
    private val onFailure: () -> Any?,
    private val progress: Ref.IntRef,
    private val key: String,
    private val owner: GenerationClient,
    private val onResult: (Boolean) -> Unit,
    private val attempt: Int,
    private val retryLimit: Int,
    private val requestID: String,
    private val fetchType: Int,
) : f_2 {

    override fun a(call: h_2, response: e0_2) {
        Log.d(ContentValues.TAG, "GenerationProcess: got fetch response")

        CoroutineScope(Dispatchers.Main).launch {
            StatusPoller(response, progress, key, owner, onResult, onFailure, attempt, retryLimit, requestID, fetchType).run()
        }

    }

    override fun b(call: h_2, e: IOException) {
        CoroutineScope(Dispatchers.Main).launch {
            (LogFailureCoroutine(e, onFailure, null) as suspend CoroutineScope.() -> Unit)(this)
        }
    }


}
