/*
 * Sends image-generation work in two ways: as JSON task objects over the shared WebSocket in the
 * companion, and as HTTP requests built on each call, which are a POST for new jobs and a status
 * request for each polling round. The companion's LiveData holders are global. requestStates and
 * downloadStates are keyed by the same task key that fetchStatus, StatusPoller and the
 * download-state setters use. fetchStatus starts a chain in which FetchCallback hands each
 * response to StatusPoller, which either finishes or calls fetchStatus again with the next attempt
 * number. webSocket must be assigned before sendTask is called.
 */
package app.generation2

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.account.AccountViewModel
import app.generation.GenerationCallback2
import app.tasks.ActionDispatcher
import app.ui3.PendingDownload
import app.ui3.PendingFetchImageData
import fd.a0_2
import fd.*
import fd.x_2
import fd.y_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.subscription.a1_2
import org.json.JSONArray
import org.json.JSONObject
import sc.c0_2
import java.io.IOException
import java.nio.charset.Charset
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

class GenerationClient(context: Activity, database: AccountViewModel) {

    private val context: Context = context

    val negativePrompt = "Blurry, low-res, poor quality, censored"

    /** The user's custom LoRA models by id, whose trigger words style an edit's prompt. */
    val loraKeywords: Map<String, app.ui4.LoraModelData> get() = app.ui2.ComposeUtils.loadPreferences(context)

    /**
     * Parsed once. If the parser throws IllegalArgumentException this is null, and postRequest
     * then sends its body with no content type, encoded as UTF-8.
     */
    val mediaType = try { a1_2.C("application/json") } catch (e: IllegalArgumentException) { null }

    /**
     * Task keys still waiting for their download; StaleDownloadRemover takes a key out once its
     * download entry is no longer in state -1.
     */
    var pendingKeys =
        MutableLiveData<List<String>>(emptyList())

    private var generationStates = MutableLiveData(LinkedHashMap<String, GenerationState>())

    @JvmField var timeoutRequests = androidx.lifecycle.g0_2<Map<String, Int>>(
        emptyMap()
    )

    /**
     * Used only by postRequest; fetchStatus builds a fresh client on each call, without the entry
     * added to c here.
     */
    val client = x_2().apply {
        c.add(sd.b_2().apply { b = 4 })
        a(TimeUnit.SECONDS)
        b(TimeUnit.SECONDS)
        c(TimeUnit.SECONDS)
    }

    init {
        concurrency.SocketConnector.reconnect(null)
    }

    companion object {

        lateinit var webSocket: j0
        /**
         * Request data by task key. fetchStatus and StatusPoller look entries up here, and
         * StatusPoller writes a download entry only while the key is still present.
         */
        @JvmField var requestStates =
            androidx.lifecycle.g0_2<MutableMap<String, PendingFetchImageData>>(LinkedHashMap())
        @JvmField var downloadStates =
            androidx.lifecycle.g0_2<MutableMap<String, PendingDownload>>(LinkedHashMap())

        @JvmField val isConnected = androidx.lifecycle.g0_2(false)
        @JvmField val isConnecting = MutableLiveData(false)
        @JvmField val isAuthenticated = androidx.lifecycle.g0_2(false)

        val pingMessage =
            linkedMapOf<String, Any>("taskType" to "ping", "ping" to true)

        fun removeKey(key: String, onRemoved: () -> Unit) { CoroutineScope(Dispatchers.Main).launch(block = RemoveEntryCoroutine(key, onRemoved, null) as suspend CoroutineScope.() -> Unit) }

        /**
         * Sends one task as a one-element JSON array over webSocket, after rewriting the model id
         * and, when the task has a taskUUID, marking that task's download state as 1.
         */
        fun sendTask(body: MutableMap<String, out Any?>) {

            // Every '+' in the model id becomes ':', so 'a+b' is sent as 'a:b'; the cast removes
            // the out-projection so the new value can be written back.
            if(body.containsKey("model"))
                (body as MutableMap<String, Any?>)["model"] = body["model"]!!.toString().replace("+", ":")

            if(body["taskType"] in listOf("imageBackgroundRemoval", "imageUpscale", "imageInference", "photoMaker")) {
                for ((key, value) in body)
                    Log.d(ContentValues.TAG, "generation parameters: ${key}:${value}")
            }

            // The state change is queued on the main dispatcher, so it may land after the message
            // below has already been sent.
            if(body.containsKey("taskUUID")) setDownloadState(1, body["taskUUID"]!!.toString())

            val bodyArray = JSONArray()
            bodyArray.put(JSONObject(body.toMap()))

            webSocket.g(bodyArray.toString())

            if(body["taskType"] in listOf("imageBackgroundRemoval", "imageUpscale", "imageInference", "photoMaker")) {
                Log.d(ContentValues.TAG, "GenerationProcess: starting generation request")
                Log.d(ContentValues.TAG, "generation parameters: starting generation request. body: $bodyArray")
            }
            else {
                Log.d(ContentValues.TAG, "miscWSLog: authentication or pinging. body: $bodyArray")
            }
        }

        @JvmStatic fun setDownloadState(state: Int, key: String) {
            CoroutineScope(Dispatchers.Main).launch(block = UpdateEntryCoroutine(key, state, null) as suspend CoroutineScope.() -> Unit)
        }

        @JvmStatic fun setDownloadStateAsync(state: Int, key: String) {
            CoroutineScope(Dispatchers.Main).launch(block = SetStatusCoroutine(key, state, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    fun getGenerationStates(): MutableLiveData<LinkedHashMap<String, GenerationState>> { return generationStates }

    /**
     * Starts one polling round for requestID. retryLimit is the current attempt number and
     * maxAttempts is the cap that StatusPoller checks. With maxAttempts 3 and a start at 0, polls
     * run with counts 0, 1, 2 and 3, and polling gives up after the fourth pending reply.
     */
    fun fetchStatus(key: String, requestID: String, maxAttempts: Int, retryLimit: Int, fetchType: Int, onResult: (Boolean) -> Unit) {

        Log.d(ContentValues.TAG, "GenerationProcess: ${requestStates.value}")

        // When request data exists for key, CacheResultCoroutine is launched on the main
        // dispatcher, where it runs independently of the fetch issued below.
        if(requestStates.value!![key] != null) {
            val pending = requestStates.value!![key]!!
            CoroutineScope(Dispatchers.Main).launch(block = CacheResultCoroutine(pending, key, null) as suspend CoroutineScope.() -> Unit)
        }

        val onFailure = ActionDispatcher(onResult, this, key, 9)

        // fetchType picks the status endpoint, and types 1 and 4 share one. An unlisted type
        // throws IOException here, before the try block, so the exception reaches the caller
        // instead of the failure coroutine.
        val url = when(fetchType) {
            -1 -> "https://api.imagepipeline.io/sdxl/text2image/v1/status"
            0 -> "https://api.imagepipeline.io/sdxl/image2image/v1/status"
            1 -> "https://api.imagepipeline.io/sdxl/controlnet/v1/status"
            2 -> "https://api.imagepipeline.io/bgremover/v1/status"
            3 -> "https://api.imagepipeline.io/superresolution/v1/status"
            4 -> "https://api.imagepipeline.io/sdxl/controlnet/v1/status"
            5 -> "https://api.imagepipeline.io/faceswap/v1/status"
            6 -> "https://api.imagepipeline.io/facelock/v1/status"
            7 -> "https://api.imagepipeline.io/instamodel/v1/status"
            else -> throw IOException("No fetch url configured for $fetchType")
        }

        // requestID is appended as a path segment. successState must hold a value, or the !!
        // throws NullPointerException.
        val request = a0_2()
            .f(server.ApiHosts.url(url) + "/${requestID}")
            .a("Content-Type", "application/json")
            .a("API-Key", AccountViewModel.successState.value!!.toString())
            .b()

        val client = x_2()
        client.a(TimeUnit.SECONDS)
        client.b(TimeUnit.SECONDS)
        client.c(TimeUnit.SECONDS)

        var count = Ref.IntRef()
        count.element = retryLimit
        try {
            Log.d(ContentValues.TAG, "GenerationProcess: starting fetch request $fetchType")
            y_2(client).a(request)
                .e(FetchCallback(onFailure, count, key, this, onResult, maxAttempts, retryLimit, requestID, fetchType))
        } catch (e: Exception) {
            e.message
            // An exception thrown while enqueueing goes to FailureCallbackCoroutine, together with
            // onFailure and onResult, on the main dispatcher.
            CoroutineScope(Dispatchers.Main).launch(block = FailureCallbackCoroutine(onFailure, onResult, e, null) as suspend CoroutineScope.() -> Unit)
        }

    }

    /**
     * Copies the map and drops key, which changes nothing if the key is missing. It then installs
     * a new holder with the copy instead of changing the old holder's value.
     */
    fun cancelTimeout(key: String) {
        Log.d("", "PendingRequests: removing $key from pending timeout requests")
        val requests = timeoutRequests.value!!.toMutableMap()
        requests.remove(key)
        timeoutRequests = androidx.lifecycle.g0_2(requests)
    }

    fun postRequest(body: MutableMap<String, out Any?>, url: String, onResult: StatusCallback) {
        for ((key, value) in body)
            Log.d(ContentValues.TAG, "generation parameters: ${key}:${value}")
        val json = JSONObject(body.toMap()).toString()
        // encode with the media type's charset; without one, utf-8 is used and added to the type
        var charset: Charset = Charsets.UTF_8
        var contentType = mediaType
        if (contentType != null) {
            val declaredCharset = contentType.a(null)
            if (declaredCharset == null) {
                // For example, application/json becomes application/json; charset=utf-8. If this
                // reparse throws, the body is sent with no content type.
                contentType = try { a1_2.C("$contentType; charset=utf-8") } catch (e: IllegalArgumentException) { null }
            } else {
                charset = declaredCharset
            }
        }
        val bytes = json.toByteArray(charset)
        gd.b_2.c(bytes.size.toLong(), 0L, bytes.size.toLong())
        val body = fd.c0_2(bytes.size, 0, contentType, bytes)
        val request = a0_2()
            .f(server.ApiHosts.url(url))
            .a("Content-Type", "application/json")
            .a("API-Key", AccountViewModel.successState.value!!.toString())
            .e("POST", body)
            .b()
        try {
            Log.d(ContentValues.TAG, "GenerationProcess: starting generation request. endpoint: $url")
            Log.d(ContentValues.TAG, "generation parameters: starting generation request. endpoint: $url")
            y_2(client).a(request).e(GenerationCallback2(2, onResult))
        } catch (e: Exception) {
            e.message
            // A failure raised while enqueueing is reported to onResult through
            // RequestFailedCoroutine on the main dispatcher.
            CoroutineScope(Dispatchers.Main).launch {
                (RequestFailedCoroutine(
                    onResult,
                    e, null
                ) as suspend CoroutineScope.() -> Unit)(this)
            }
        }
    }
}
