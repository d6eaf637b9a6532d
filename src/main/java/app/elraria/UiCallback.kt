/*
 * Packs many unrelated UI callbacks into one Function1 whose behaviour is fixed by the mode given
 * at construction, with the four untyped fields holding that mode's captured values and cast back
 * inside each branch. Modes cover panel selection, a frame-driven animation clock, thumbnail and
 * text-field effects, filter routing, appending a report to an account record, image upload and
 * inference dispatch, navigation setup, and a banner or settings action. Modes 2 and 3 go through
 * runEffect, and modes 6 and 7 through onUploaded. A mode-7 call uploads a file and hands a new
 * mode-6 instance the list it received, so the inference request is sent from the uploader's
 * callback. Fields passed in the wrong order for a mode fail only at the cast, with
 * ClassCastException.
 */
package app.elraria

import android.content.Context
import android.os.Bundle
import android.util.Log
import app.account.AccountViewModel
import app.account.DatabaseDetails
import app.compose.ComposableLambda
import app.filter.FilterEntry
import app.filter.FilterEvent
import app.filter.*
import app.filter.NavController
import app.filter.NavGraphBuilder
import app.generation.AppStorage
import app.generation.GenerationProcess
import app.generation.Launcher
import app.generation2.GenerationClient
import app.image.ImageFile
import app.model.ModelInfo
import app.model.PromptInfo
import app.model.SizeInfo
import app.navigation.NavRoutes
import app.runtime.EffectResult
import app.runtime.EffectScope
import app.runtime.MutableSliderState
import app.runtime.MutableState
import app.textfield.TextFieldState
import app.thumbnail.HashUtils
import app.thumbnail.ThumbnailConfig
import app.thumbnail.ThumbnailHolder
import app.thumbnail.ThumbnailOptions
import app.thumbnail.ThumbnailSource
import app.thumbnail.ThumbnailUtils
import app.ui.lambdas.ResultWrapper
import app.ui2.ComposeUtils
import app.ui3.AuthNavRoute
import app.ui3.supportedSizes
import app.ui3.PendingFetchImageData
import app.ui3.ScreenRouteContent
import app.ui3.UiAction
import com.calbetix.elraria.ui.MainActivity
import events.store.SignInHandler
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class UiCallback(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val mode: Int,
) : Function1<Any?, Any?> {

    /**
     * Builds the mode-9 callback. The arguments are reordered so that second holds onRegistered
     * and third holds onOpenSettings, matching the casts in the final branch of invoke.
     */
    constructor(
        context: Context,
        onOpenSettings: (UiAction) -> Unit,
        onRegistered: (Int) -> Unit,
        pagerState: MutableState<Boolean>
    ) : this(context, onRegistered, onOpenSettings, pagerState, 9)

    /**
     * Builds the mode-4 callback with router, entry and args in the first three fields and the
     * navigated flag in fourth.
     */
    constructor(
        navigated: Ref.BooleanRef,
        router: FilterRouter,
        entry: FilterEntry,
        args: Bundle
    ) : this(router, entry, args, navigated, 4)

    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                // Panel selection: after binding the panel, the value computed from the current
                // one is compared with it, and the rest of the branch depends on whether it
                // differs.
                val scope = p1 as PanelScope
                val host = first as PanelHost
                ComposeUtils.bindPanel(scope, host.state)

                val computed = host.compute(scope.current())
                // On a change the new value is written to both selection states, the callback runs
                // with the host, the panel is closed and the flag is set. With no change only the
                // callback runs, so the flag stays untouched.
                if (computed != scope.current()) {
                    host.state.selection.value = computed
                    val panelState = second as PanelState
                    panelState.selection.value = computed
                    val callback = third as ((Any?) -> Any?)?
                    callback?.invoke(host)
                    scope.expanded.value = false
                    scope.onDismiss.invoke()
                    val ref = fourth as Ref.BooleanRef
                    ref.element = true
                } else {
                    val callback = third as ((Any?) -> Any?)?
                    callback?.invoke(host)
                }
                return Unit
            }

            1 -> {
                val frameTime = (p1 as Number).toLong()
                val state = first as MutableState<MutableSliderState?>
                val value = state.value
                // A non-null slider state overrides the frame time, so the animation can be
                // scrubbed; startTime below is still taken from the real frame time.
                val time = if (value != null) (value.value as Number).toLong() else frameTime

                val snapshot = second as SnapshotHolder
                val entries = snapshot.entries
                val scaleRef = third as Ref.FloatRef
                val scope = fourth as CoroutineScope
                // Restart when first run or when the duration scale changed.
                if (snapshot.startTime == Long.MIN_VALUE || scaleRef.element != ComposeUtils.durationScale(scope.coroutineContext)) {
                    snapshot.startTime = frameTime
                    val size = entries.size
                    if (size > 0) {
                        val content = entries.content
                        var i = 0
                        do {
                            (content[i] as AnimationEntry).needsReset = true
                        } while (++i < size)
                    }
                    scaleRef.element = ComposeUtils.durationScale(scope.coroutineContext)
                }

                val scale = scaleRef.element
                if (scale == 0.0f) {
                    // A zero scale jumps every entry to its target value.
                    val size = entries.size
                    if (size > 0) {
                        val content = entries.content
                        var i = 0
                        do {
                            val entry = content[i] as AnimationEntry
                            // needsReset is set again so each entry restarts from zero if the
                            // scale later becomes non-zero; running is left unchanged on this
                            // path.
                            entry.valueState.value = entry.animation.targetValue
                            entry.needsReset = true
                        } while (++i < size)
                    }
                } else {
                    // Elapsed time is stretched by the scale and truncated, e.g. startTime 1000,
                    // time 3000 and scale 2.0 give 1000.
                    val elapsed = ((time - snapshot.startTime) / scale).toLong()
                    val size = entries.size
                    var allDone: Boolean
                    if (size > 0) {
                        val content = entries.content
                        var i = 0
                        allDone = true
                        do {
                            val entry = content[i] as AnimationEntry
                            if (!entry.finished) {
                                entry.holder.active.value = false
                                // An entry reset on this frame records the current elapsed time as
                                // its offset, so its own time dt starts at 0 and grows from there:
                                // one frame later, at elapsed 2000, dt is 1000.
                                if (entry.needsReset) {
                                    entry.needsReset = false
                                    entry.startOffset = elapsed
                                }
                                val dt = elapsed - entry.startOffset
                                entry.valueState.value = entry.animation.valueAt(dt)
                                entry.finished = entry.animation.isFinishedAt(dt)
                            }
                            // Entries finished earlier are skipped above but still counted here,
                            // so allDone holds only when every entry has finished.
                            if (!entry.finished) {
                                allDone = false
                            }
                        } while (++i < size)
                    } else {
                        // An empty entry list counts as done, so running becomes false.
                        allDone = true
                    }
                    // running stays true while at least one entry is unfinished.
                    snapshot.running.value = !allDone
                }
                return Unit
            }

            // Both effect modes delegate to runEffect, which dispatches on the same mode.
            2 -> return runEffect(p1 as EffectScope)

            3 -> return runEffect(p1 as EffectScope)

            4 -> {
                val event = p1 as FilterEvent
                val ref = fourth as Ref.BooleanRef
                // The flag is set before routing, so it is already true even if route throws; the
                // route receives an empty list as its last argument.
                ref.element = true
                (first as FilterRouter).route(second as FilterEntry, third as Bundle, event, emptyList())
                return Unit
            }

            5 -> {
                val fetched = p1 as DatabaseDetails
                val viewModel = first as AccountViewModel
                val id = second as String
                val details = third as String
                val onSuccess = fourth as Function0<Unit>
                // The account record client is looked up by the file-safe form of the given id.
                val dbId = AppStorage.toFileSafeId(id).id
                val client = viewModel.store.lookup(dbId)
                val existing = fetched.reportedImages
                // A new report is appended after a "| " separator, e.g. existing "a" and details
                // "b" give "a| b"; an empty field takes details alone.
                val newVersion = if (existing.length > 0) {
                    "$existing| $details"
                } else {
                    details
                }
                // The submitted record is the fetched one with only reportedImages changed.
                val copy = coroutines.UserDocument.buildFields(fetched, null, null, null, null, null, null, null, null, newVersion, null, null, 9726)
                val task = client.submit(copy as Map<String, Any>)
                // The completion listener receives the view model, the fetched record, the new
                // details and the success callback.
                task.addOnCompleteListener(SignInHandler(viewModel, fetched, details, onSuccess))
                return Unit
            }

            6 -> {
                onUploaded(p1 as List<*>)
                return Unit
            }

            7 -> {
                onUploaded(p1 as List<*>)
                return Unit
            }

            8 -> {
                val navHost = p1 as NavGraphBuilder
                val activity = first as MainActivity
                val navController = second as NavController
                val pagerState = third as MutableState<Boolean>
                val splashState = fourth as MutableState<Boolean>

                // Four routes are registered on the graph: home_screen uses an AuthNavRoute, while
                // signup_screen, load_splash and settings use ScreenRouteContent with variants 0,
                // 1 and 2.
                val authRoute = AuthNavRoute(activity, navController, pagerState, splashState)
                NavRoutes.addScreen(
                    navHost,
                    "home_screen",
                    ComposableLambda(-170951835, authRoute, true)
                )

                val screenRoute = ScreenRouteContent(activity, navController, 0)
                NavRoutes.addScreen(
                    navHost,
                    "signup_screen",
                    ComposableLambda(1301420686, screenRoute, true)
                )

                val splashRoute = ScreenRouteContent(activity, navController, 1)
                NavRoutes.addScreen(
                    navHost,
                    "load_splash",
                    ComposableLambda(-1843714323, splashRoute, true)
                )

                val settingsRoute = ScreenRouteContent(activity, navController, 2)
                NavRoutes.addScreen(
                    navHost,
                    "settings",
                    ComposableLambda(-693882036, settingsRoute, true)
                )
                return Unit
            }

            else -> {
                val id = p1 as Int?
                if (id == null) {
                    // A null id writes a fixed text to dismissedBanners.txt in the other-data
                    // directory and clears the progress state held in fourth.
                    val context = first as Context
                    val bannerFile = File(AppStorage.getOtherDataDir(context), "/dismissedBanners.txt")
                    AppStorage.writeText(bannerFile, "redundant")
                    val progressState = fourth as MutableState<Boolean>
                    val modelSelectorRoute = supportedSizes
                    progressState.value = false
                } else {
                    // 969 opens the extra options instead of passing the id on.
                    if (id.toInt() == 969) {
                        (third as (UiAction) -> Unit)(UiAction.OTHER_OPTIONS)
                    } else {
                        (second as (Int) -> Unit)(id)
                    }
                    return Unit
                }
                return Unit
            }
        }
    }

    /**
     * Runs the effect for modes 2 and 3. Mode 2 replaces the holder's source each time, while mode
     * 3 changes state only while the field has focus.
     */
    fun runEffect(scope: EffectScope): EffectResult {
        when (mode) {
            2 -> {
                val state = first as ThumbnailHolder
                state.source = ThumbnailSource(
                    second as ThumbnailConfig,
                    third as ImageFile,
                    fourth as ThumbnailOptions
                )
                // Mode 2 wraps the updated holder in the returned result.
                return ResultWrapper(state, 4)
            }

            else -> {
                val state = first as TextFieldState
                if (state.hasFocus()) {
                    // The session combines the model, size and prompt captured in the fields with
                    // the field's own ratio and pixel width and height.
                    state.session = ThumbnailUtils.buildEntry(
                        second as ModelInfo,
                        third as SizeInfo,
                        state.ratio,
                        fourth as PromptInfo,
                        state.widthPx,
                        state.heightPx
                    )
                }
                // The same result type is returned whether or not the session was rebuilt.
                return FieldResult(1)
            }
        }
    }

    /**
     * Mode 6 receives a second list and sends an image inference request. Any other mode, reached
     * from mode 7, uploads a file and chains to a new mode-6 instance.
     */
    fun onUploaded(list: List<*>) {
        when (mode) {
            6 -> {
                // remoteUrls is the list captured at construction; its first entry becomes
                // seedImage and the first entry of the incoming list becomes maskImage, so either
                // list being empty throws IndexOutOfBoundsException.
                val remoteUrls = first as List<*>
                Log.d(
                    "ContentValues",
                    "GenerationProcess: urls ${listOf(remoteUrls[0] as String, list[0] as String)}"
                )

                val genProcess = second as GenerationProcess
                val taskMode = genProcess.mode
                val editPrompt = genProcess.editPrompt
                val httpClient = genProcess.apiViewModel

                // Task mode 9 passes only outpaintData to PendingFetchImageData and every other
                // mode only inPaintingData; both send the model the process was started with.
                if (taskMode == 9) {
                    val seedUrl = remoteUrls[0] as String
                    val maskUrl = list[0] as String
                    val taskUUID = third as String
                    // Every occurrence of the literal marker is removed from the edit prompt
                    // before it is stored in the request.
                    val finalPrompt = editPrompt.replace("69966996", "")

                    val imageInference = PendingFetchImageData(
                        false, taskUUID, null, finalPrompt, null,
                        genProcess.selectedModel, null, fourth as Pair<*, *>,
                        null, genProcess.mode, "png", genProcess.initImage,
                        genProcess.maskImage, false, null, null, null, null, 1,
                        null, null, genProcess.outpaintData, 0, null, 116361557
                    )

                    // Both branches send identical parameters; height and width are read from
                    // dimensions.second and dimensions.first respectively, together with fixed
                    // strength, step count, scheduler and output format.
                    val params = mapOf(
                        Pair("taskType", "imageInference"),
                        Pair("taskUUID", imageInference.key),
                        Pair("positivePrompt", imageInference.editPromptEntry),
                        Pair("seedImage", seedUrl),
                        Pair("maskImage", maskUrl),
                        Pair("model", imageInference.modelData.modelID),
                        Pair("height", imageInference.dimensions.second),
                        Pair("width", imageInference.dimensions.first),
                        Pair("strength", 1.0f),
                        Pair("outputFormat", "PNG"),
                        Pair("steps", 30),
                        Pair("scheduler", "DPM++ 2M Karras"),
                        Pair("numberResults", 1)
                    )

                    // The request is stored in requestStates under its key before the task is
                    // sent; requestStates.value must be non-null or the !! throws.
                    val existing = GenerationClient.requestStates.value!!
                    GenerationClient.requestStates =
                        HashUtils.putAndWrap(existing, imageInference.key, imageInference, existing) as androidx.lifecycle.g0_2<MutableMap<String, PendingFetchImageData>>
                    GenerationClient.sendTask(params.toMutableMap())
                } else {
                    val seedUrl = remoteUrls[0] as String
                    val maskUrl = list[0] as String
                    val taskUUID = third as String
                    val finalPrompt = editPrompt.replace("69966996", "")

                    val imageInference = PendingFetchImageData(
                        false, taskUUID, null, finalPrompt, null,
                        genProcess.selectedModel, null, fourth as Pair<*, *>,
                        null, genProcess.mode, "png", genProcess.initImage,
                        genProcess.maskImage, false, null, null, null, null, 1,
                        null, genProcess.inPaintingData, null, 0, null, 124750165
                    )

                    val params = mapOf(
                        Pair("taskType", "imageInference"),
                        Pair("taskUUID", imageInference.key),
                        Pair("positivePrompt", imageInference.editPromptEntry),
                        Pair("seedImage", seedUrl),
                        Pair("maskImage", maskUrl),
                        Pair("model", imageInference.modelData.modelID),
                        Pair("height", imageInference.dimensions.second),
                        Pair("width", imageInference.dimensions.first),
                        Pair("strength", 1.0f),
                        Pair("outputFormat", "PNG"),
                        Pair("steps", 30),
                        Pair("scheduler", "DPM++ 2M Karras"),
                        Pair("numberResults", 1)
                    )

                    val existing = GenerationClient.requestStates.value!!
                    GenerationClient.requestStates =
                        HashUtils.putAndWrap(existing, imageInference.key, imageInference, existing) as androidx.lifecycle.g0_2<MutableMap<String, PendingFetchImageData>>
                    GenerationClient.sendTask(params.toMutableMap())
                }
                return Unit
            }

            else -> {
                val p = first as GenerationProcess
                val uploader = p.uploader
                val files = listOf(second as File)
                val logTag = third as String
                val uuid = fourth as Pair<*, *>
                // Only the single file in second is uploaded. The list received by this call
                // becomes first of the new mode-6 instance, and the string in third is passed on
                // as its taskUUID.
                uploader.uploadImages(files, UiCallback(list, p, logTag, uuid, 6), Launcher(p, logTag, 3))
                return
            }
        }
    }
}
