package app.ui3

import android.app.Activity
import android.os.Build
import androidx.compose.runtime.MutableState
import app.account.LoadedGallery
import app.generation2.GenerationClient
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.isGranted
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Receives the outcome of storing one finished download (GenerationProcess of app.account): true
 * with the stored gallery, or false with null when writing failed. On success the download entry
 * is removed and the "Generation complete" notification (GenerationNotifier) is posted; on failure
 * the entry is marked failed (state 3, which CountFailedSamples counts) and the failure
 * notification is shown. download, bitmapState, thumbState and textState are taken as the
 * handler hands them on and are not needed here.
 */
@Suppress("UNUSED_PARAMETER")
@OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)
class GenerationResultCallback(
    private val scope: CoroutineScope,
    private val notifyAllowed: Boolean,
    private val activity: Activity,
    download: PendingDownload,
    private val key: String,
    private val busyState: MutableState<Boolean>,
    private val successState: MutableState<Boolean>,
    private val failState: MutableState<Boolean>,
    private val permission: PermissionState,
    private val notifierState: MutableState<Boolean>,
    private val permissionPromptState: MutableState<Boolean>,
    bitmapState: MutableState<Boolean>,
    thumbState: MutableState<Boolean>,
    textState: MutableState<Boolean>,
) : (Boolean, LoadedGallery?) -> Unit {
    override fun invoke(success: Boolean, gallery: LoadedGallery?) {
        busyState.value = false
        if (success && gallery != null) {
            successState.value = true
            failState.value = false
            GenerationClient.removeKey(key) {}
            scope.launch(block = GenerationNotifier(permission, notifyAllowed, activity, gallery, notifierState, null) as suspend CoroutineScope.() -> Unit)
        } else {
            failState.value = true
            GenerationClient.setDownloadState(3, key)
            scope.launch(block = NotificationPermissionJob(permission, notifyAllowed, notifierState, null) as suspend CoroutineScope.() -> Unit)
        }
        // Without the permission from Android 13 on, nothing is posted: the screen offers to ask.
        if (Build.VERSION.SDK_INT >= 33 && !permission.status.isGranted) permissionPromptState.value = true
    }
}
