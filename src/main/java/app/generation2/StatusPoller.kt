/*
 * Handles one status response: it reads the body and decides between SUCCESS, PENDING and failure.
 * It then records the result, reports the failure, or waits five seconds and asks
 * GenerationClient.fetchStatus for the next poll. Polling is therefore a chain of separate
 * requests, each with a new FetchCallback and StatusPoller, and the attempt number is carried
 * through fetchStatus's retryLimit argument. progress holds that number until success sets it to
 * 100, and the response is closed on every path when run ends.
 */
package app.generation2

import android.content.ContentValues
import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.elraria.IpCallback
import app.generation.AppStorage
import app.ui3.PendingDownload
import fd.e0_2
import fd.*
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

class StatusPoller(
    private val response: e0_2,
    private val progress: Ref.IntRef,
    private val key: String,
    private val owner: GenerationClient,
    private val onResult: (Boolean) -> Unit,
    private val onFailure: () -> Any?,
    private val maxAttempts: Int,
    private val attempt: Int,
    private val requestID: String,
    private val fetchType: Int,
) {

    suspend fun run() {
        try {

        val body =
            (response.B!! as f0_2).c.A()
        Log.d(ContentValues.TAG, "GenerationProcess: $body")

        // Takes the first key name, assuming two characters come before it and a quote after it,
        // so {"error":"x"} gives error. A body with no colon counts as pending.
        val type =
            if (body.contains(":")) body.substring(2, body.indexOf(":") - 1) else "pending"

        // An error type yields FAILURE. Otherwise, a body that mentions error anywhere, or one
        // without a status field, yields PENDING. Any other body returns the status field's text
        // as is, so every value other than SUCCESS or PENDING is treated as a failure below.
        fun parseStatus(type: String?, body: String): String? {
            return if (type == "error") when (type!!.lowercase()) {
                "success" -> "SUCCESS"
                "pending" -> "PENDING"
                else -> "FAILURE"
            }
            else if (!body.contains("error")) {
                val statusList = AppStorage.splitTopLevelJson(body)
                val statusMap = AppStorage.parseMap(statusList)
                if (statusMap["status"] != null) statusMap["status"] as String
                else "PENDING"
            } else "PENDING"
        }

        val status = parseStatus(type, body)
        when {
            status == "SUCCESS" -> {

                val bodyMap = AppStorage.splitTopLevelJson(body).run {
                    AppStorage.parseMap(this)
                }.also { map ->
                    map.forEach {
                        Log.d(ContentValues.TAG, "onResponse: $it")
                    }
                }

                // The download entry is written only while a request state still exists for key;
                // the request is then marked fetched (state 2), so the scan of pending requests
                // does not poll it again. onResult(true) runs either way.
                val onSuccessToggle = {
                    Log.d(ContentValues.TAG, "GenerationProcess: fetched processing image successfully")
                    progress.element = 100
                    if(GenerationClient.requestStates.value!![key] != null) {


                        val currentDownloadStates = GenerationClient.downloadStates.value!!
                        // download_urls holds the array's JSON text. Two characters are cut from
                        // each end, the quotes are removed and the rest is split on commas, so
                        // ["a","b"] gives a and b.
                        currentDownloadStates[key] = PendingDownload(
                            (bodyMap["download_urls"]!! as String).let { urls ->
                                urls.substring(
                                    2,
                                    endIndex = urls.length - 2
                                ).run {
                                    replace("\"", "")
                                }.run {
                                    split(",")
                                }
                            },
                            emptyList<String>(),
                            GenerationClient.requestStates.value!![key]!!,
                            0
                        )
                        GenerationClient.downloadStates = androidx.lifecycle.g0_2(currentDownloadStates)

                        GenerationClient.setDownloadStateAsync(2, key)
                    }
                    onResult(true)
                }

                onSuccessToggle()
            }
            status == "PENDING" -> {
                Log.d(ContentValues.TAG, "GenerationProcess: still processing")
            }
            else -> {
                Log.d(
                    ContentValues.TAG,
                    "GenerationProcess: failed after processing. status: $status"
                )
                Log.d(
                    ContentValues.TAG,
                    "GenerationProcess: failed after processing. status: $body"
                )
                onFailure()
            }
        }

        // Stops on any status that is not pending, or once the attempt count reaches maxAttempts.
        // Otherwise it waits five seconds and issues the next poll with the count raised by one.
        if (status != "PENDING" || progress.element >= maxAttempts) {
            if (status != "SUCCESS") {
                Log.d(
                    ContentValues.TAG,
                    "GenerationProcess: delayed for ${5 * maxAttempts} seconds and failed"
                )
                // A failure status has already run onFailure above, so onFailure runs here only
                // when the attempts ran out while the request was still pending.
                if (status == "PENDING") onFailure()
                onResult(false)
            }
        } else {
            Log.d(ContentValues.TAG, "GenerationProcess: delaying for 5 seconds then retrying fetch")
            delay(5000L)
            // onResult is passed on wrapped in IpCallback, so later rounds report through that
            // wrapper.
            owner.fetchStatus(key, requestID, maxAttempts, attempt + 1, fetchType, IpCallback(24, onResult))
        }

        } finally {
        response.close()
        }

    }

}
