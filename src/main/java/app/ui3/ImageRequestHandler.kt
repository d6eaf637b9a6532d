/*
 * Handles each preview bitmap delivered for the download entry stored under imageKey in
 * GenerationClient.downloadStates. Bitmaps are buffered on that entry until the count reaches the
 * requested sample total. The final one triggers three steps: building an ImageRequest, wiring a
 * GenerationResultCallback to the shared UI states, and running a GenerationProcess.
 * ImageCache.pendingRequestIds is shared state that keeps one request id from being submitted
 * twice. When no entry exists for the key, the handler starts NotificationPermissionJob and sets
 * download state 3 for the key.
 */
@file:OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)
package app.ui3

import android.app.Activity
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import androidx.lifecycle.MutableLiveData
import app.account.AccountViewModel
import app.account.ImageCache
import app.account.Gallery as ImageRequest
import app.account.GenerationProcess
import com.google.accompanist.permissions.PermissionState as AdProvider
import app.generation2.GenerationClient
import app.models.ModelCatalog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Collects the bitmaps received for a pending download and, once all samples
 * have arrived, submits the request for storing.
 */
class ImageRequestHandler(
    private val imageKey: String,
    private val database: ImageCache,
    private val dbProvider: AccountViewModel,
    private val isDevMode: Boolean,
    private val scope: CoroutineScope,
    private val loading: MutableState<Boolean>,
    private val isFirstRun: Boolean,
    private val activity: Activity,
    private val busyState: MutableState<Boolean>,
    private val successState: MutableState<Boolean>,
    private val failState: MutableState<Boolean>,
    private val adProvider: AdProvider,
    private val bannerState: MutableState<Boolean>,
    private val permissionState: MutableState<Boolean>,
    private val bitmapState: MutableState<Boolean>,
    private val thumbState: MutableState<Boolean>,
    private val textState: MutableState<Boolean>,
) : (Bitmap?, String) -> Unit {
    /**
     * Called with the generated [previewBitmap] and its [requestID].
     */
    override operator fun invoke(previewBitmap: Bitmap?, requestID: String) {
        // Loading is cleared on every call, including calls that only buffer a bitmap or find no
        // entry.
        loading.value = false

        // The !! throws if downloadStates holds no map at all. A missing key alone gives null and
        // takes the else branch.
        val current = GenerationClient.downloadStates.value!![imageKey]
        if (current != null) {
            val downloaded = current.samplesDownloaded
            val data = current.pendingFetchImageData
            // Counts the current bitmap before it is stored. With samples = 4 and 3 already
            // buffered, 3 + 1 >= 4, so this call completes the set. With 2 buffered, the bitmap is
            // buffered instead.
            if (downloaded.size + 1 >= data.samples) {
                val bitmaps = downloaded + previewBitmap
                val typeId = data.imageEditType
                // Type ids listed in ModelCatalog.alternateTypeIds use the edit prompt, and all
                // others use the main prompt.
                val prompt = if (ModelCatalog.alternateTypeIds.contains(typeId)) data.editPromptEntry else data.promptEntry
                val model = data.modelData
                // "-1" is sent as the model id when the entry has no model data.
                val modelId = model?.modelID ?: "-1"
                val params = data.addedLoraModels ?: emptyMap<Any?, Any?>()
                val seed = data.seed?.toString() ?: ""
                // The bitmaps are copied into a fresh ArrayList, so the request does not share the
                // list held by the entry.
                val request = ImageRequest(
                    requestID,
                    ArrayList(bitmaps),
                    prompt,
                    modelId,
                    params,
                    seed,
                    data.fileExtension,
                    typeId,
                    model?.sdType == "flux_dev",
                    data.selectedImage2ImageStyle,
                )
                // The callback receives the download entry itself and the same UI states this
                // handler was given.
                val callback = GenerationResultCallback(
                    scope,
                    isFirstRun,
                    activity,
                    current,
                    imageKey,
                    busyState,
                    successState,
                    failState,
                    adProvider,
                    bannerState,
                    permissionState,
                    bitmapState,
                    thumbState,
                    textState,
                )
                // The !! throws if the pending-id holder has no value.
                val pendingIds = ImageCache.pendingRequestIds.value!!
                val requestId = request.name
                // Submit each request id only once.
                if (!pendingIds.contains(requestId)) {
                    // Re-reads the current ids, appends this one, and replaces the holder with a
                    // new one built from the list, so observers see a new value.
                    val updatedIds = (ImageCache.pendingRequestIds.value!! + requestId).toMutableList()
                    ImageCache.pendingRequestIds = androidx.lifecycle.g0_2(updatedIds)
                    // Runs on its own IO scope rather than on scope, so cancelling scope does not
                    // stop the submission.
                    CoroutineScope(Dispatchers.IO).launch {
                        (GenerationProcess(request, dbProvider, isDevMode, database, callback, null) as suspend CoroutineScope.() -> Unit)(this)
                    }
                }
            } else if (previewBitmap != null) {
                // Stores the grown list back on the entry and returns. A null bitmap before the
                // last sample is not stored, so the set waits for a further call.
                current.samplesDownloaded = downloaded + previewBitmap
                return
            }

        } else {
            // No entry exists for imageKey, so the handler launches the permission job on the
            // provided scope.
            scope.launch {
                (NotificationPermissionJob(adProvider, isFirstRun, bannerState, null) as suspend CoroutineScope.() -> Unit)(this)
            }
            textState.value
            GenerationClient.setDownloadState(3, imageKey)
        }
    }
}
