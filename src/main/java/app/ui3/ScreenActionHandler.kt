/*
 * Serves as a single-argument handler whose meaning depends on which constructor built it, so the
 * same private fields hold different types in each mode. Action codes record the code through
 * ImageTracker and raise one of the screen's flags. A picked uri is routed, according to whichever
 * pending flag is set, to a BitmapLoader or an UploadUriTask launched in the stored scope. A
 * LazyListScope receives settings content built from the fields. Because the fields are stored
 * loosely typed, every branch casts them back, so the argument and fields must match the mode.
 */
package app.ui3

import android.app.Activity
import android.content.Context
import android.net.Uri
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavHostController
import app.account.AccountViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Mode 0 handles action codes, mode 1 handles a picked uri, mode 2 fills the settings list.
class ScreenActionHandler : (Any?) -> Unit {
    /**
     * Set only in the constructors, so a handler never changes mode after creation.
     */
    private val mode: Int
    private val photoPendingState: MutableState<Any?>
    private val galleryState: MutableState<Any?>
    private val cameraState: MutableState<Any?>
    private val cropState: MutableState<Any?>
    private val uploadState: MutableState<Any?>
    private val resultState: MutableState<Any?>
    /**
     * Holds the NavHostController in mode 2 and the selected-action MutableIntState in modes 0 and
     * 1. The untyped fields below likewise change meaning per mode.
     */
    private val permissionSignal: Any?
    private val dialogFlag: Any?
    private val sheetOwner: Any?
    private val activityState: Any?

    constructor(
        photoPendingState: MutableState<Any?>,
        context: Context,
        galleryState: MutableState<Any?>,
        scope: CoroutineScope,
        cameraState: MutableState<Any?>,
        cropState: MutableState<Any?>,
        uploadState: MutableState<Any?>,
        resultState: MutableState<Any?>,
        viewModel: AccountViewModel,
        navController: NavHostController
    ) {
        // Parks the context, scope, view model and nav controller in the untyped fields; only the
        // else branch of invoke casts them back.
        mode = 2
        this.photoPendingState = photoPendingState
        dialogFlag = context
        this.galleryState = galleryState
        sheetOwner = scope
        this.cameraState = cameraState
        this.cropState = cropState
        this.uploadState = uploadState
        this.resultState = resultState
        activityState = viewModel
        permissionSignal = navController
    }

    constructor(
        photoPendingState: MutableState<Any?>,
        galleryState: MutableState<Any?>,
        selectedAction: MutableIntState,
        cameraState: MutableState<Any?>,
        cropState: MutableState<Any?>,
        uploadState: MutableState<Any?>,
        resultState: MutableState<Any?>,
        dialogFlag: MutableState<Any?>,
        sheetOwner: MutableState<Any?>,
        activityState: MutableState<Any?>
    ) {
        mode = 0
        this.photoPendingState = photoPendingState
        this.galleryState = galleryState
        permissionSignal = selectedAction
        this.cameraState = cameraState
        this.cropState = cropState
        this.uploadState = uploadState
        this.resultState = resultState
        this.dialogFlag = dialogFlag
        this.sheetOwner = sheetOwner
        this.activityState = activityState
    }

    constructor(
        scope: CoroutineScope,
        photoPendingState: MutableState<Any?>,
        activity: Activity,
        galleryState: MutableState<Any?>,
        cameraState: MutableState<Any?>,
        cropState: MutableState<Any?>,
        uploadState: MutableState<Any?>,
        resultState: MutableState<Any?>,
        selectedAction: MutableIntState,
        dialogFlag: MutableState<Any?>
    ) {
        // The scope and activity stored here are what the uri branch uses to launch its loaders.
        mode = 1
        sheetOwner = scope
        this.photoPendingState = photoPendingState
        activityState = activity
        this.galleryState = galleryState
        this.cameraState = cameraState
        this.cropState = cropState
        this.uploadState = uploadState
        this.resultState = resultState
        permissionSignal = selectedAction
        this.dialogFlag = dialogFlag
    }

    override fun invoke(arg: Any?) {
        when (mode) {
            0 -> {
                // A non-numeric argument throws here. Unlisted codes change nothing except the
                // pending-photo reset at the end.
                val code = (arg as Number).toInt()
                // Codes 3, 5, 9, 10, 13, 14 and 15 record the code as the selected action and then
                // raise their own flag. Codes 200 and 201 touch only photo state and leave the
                // selected action unchanged.
                if (code == 3) {
                    ImageTracker.setSelectedAction((permissionSignal as MutableIntState), 3)
                    ImageTracker.setCropRequested((cropState), true)
                } else if (code == 5) {
                    ImageTracker.setSelectedAction((permissionSignal as MutableIntState), 5)
                    (dialogFlag as MutableState<Any?>).value = true
                } else if (code == 9) {
                    ImageTracker.setSelectedAction((permissionSignal as MutableIntState), 9)
                    resultState.value = true
                } else if (code == 10) {
                    ImageTracker.setSelectedAction((permissionSignal as MutableIntState), 10)
                    uploadState.value = true
                } else if (code == 200) {
                    photoPendingState.value = false
                } else if (code == 201) {
                    galleryState.value = true
                } else when (code) {
                    13 -> {
                        ImageTracker.setSelectedAction((permissionSignal as MutableIntState), 13)
                        cameraState.value = true
                    }
                    14 -> {
                        ImageTracker.setSelectedAction((permissionSignal as MutableIntState), 14)
                        (sheetOwner as MutableState<Any?>).value = true
                    }
                    15 -> {
                        ImageTracker.setSelectedAction((permissionSignal as MutableIntState), 15)
                        (activityState as MutableState<Any?>).value = true
                    }
                }
                // Runs after every code, so any action cancels a pending photo choice. For
                // example, code 201 sets galleryState to true and then clears photoPendingState.
                photoPendingState.value = false
            }
            1 -> {
                // A null uri leaves every flag untouched.
                val uri = arg as Uri?
                if (uri != null) {
                    // Flags are checked in a fixed order: photo pending, then camera, then upload.
                    // Only the first true one is served, and each must hold a Boolean for its cast
                    // to succeed.
                    if (photoPendingState.value as Boolean) {
                        (sheetOwner as CoroutineScope).launch { BitmapLoader(uri, (activityState as Activity), galleryState as MutableState<android.graphics.Bitmap?>).run() }
                        // The flag is cleared as soon as the loader is launched, not when loading
                        // ends.
                        photoPendingState.value = false
                    } else if (cameraState.value as Boolean) {
                        (sheetOwner as CoroutineScope).launch { BitmapLoader(uri, (activityState as Activity), cropState as MutableState<android.graphics.Bitmap?>).run() }
                        cameraState.value = false
                    } else if (uploadState.value as Boolean) {
                        // Copies the current map, which must be a Map in this mode, so the task
                        // gets its own mutable map instead of the one in resultState.
                        val entries = (resultState.value as Map<Any?, Any?>).toMutableMap()
                        (sheetOwner as CoroutineScope).launch { UploadUriTask(entries, uri, (activityState as Activity), (permissionSignal as MutableIntState), resultState).run() }
                        uploadState.value = false
                    } else {
                        // In this mode the dialogFlag field holds the input image state. It is set
                        // to null before the loader receives it.
                        val inputState = (dialogFlag as MutableState<Any?>)
                        inputState.value = null
                        (sheetOwner as CoroutineScope).launch { BitmapLoader(uri, (activityState as Activity), inputState as MutableState<android.graphics.Bitmap?>).run() }
                    }
                }
            }
            else -> {
                // Settings mode: each field is cast back to the type stored by the first
                // constructor. The content is then wrapped as a composable lambda and passed with
                // the list scope to z.w_2.b.
                val scope = arg as LazyListScope
                val content = SettingsListContent((photoPendingState as MutableState<app.generation.Settings2>), (dialogFlag as Context), (galleryState as MutableState<app.ui4.DeleteDialogState?>), (sheetOwner as CoroutineScope), (cameraState as MutableState<app.account.ImageCache>), (cropState as MutableState<Any?>), (uploadState as MutableState<Boolean>), (resultState as MutableState<Boolean>), (activityState as AccountViewModel), (permissionSignal as NavHostController))
                z.w_2.b(scope, composableLambdaInstance(2017474631, true, content))
            }
        }
    }
}
