/*
 * Routes every call through a single two-argument function object whose behaviour is fixed by
 * `kind`, and re-reads the six untyped constructor slots with casts whose target types depend on
 * that kind. Kind 1 acts on snapshot menu choices: it loads a snapshot into a callback, sends a
 * dispatch task, removes a snapshot's line from the snapshots file, or switches which id is stored
 * in the default-snapshot file. Kind 2 updates the model map, the selected model and the dialog
 * flags for edit, add and delete actions. All other kinds go through renderItem, which treats the
 * arguments as a Composer and change flags; kind 0 draws one animated content child and every
 * other kind draws the free-features screen. Each cast works only when the caller filled the slots
 * in the layout its kind expects, and a mismatch throws ClassCastException on first use.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.compose

import android.app.Activity
import android.content.Context
import android.widget.Toast
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentScopeImpl
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedContentTransitionScopeImpl
import androidx.compose.animation.AnimatedEnterExitImpl
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterExitState
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.g0_2
import app.components.FeatureDialog
import app.components.ScreenHeader
import app.dispatch.DispatchTask
import app.generation.AppStorage
import app.generation.PlanCatalog
import app.generation.SnapshotStore
import checkicon.CheckIcons
import app.screens.DispatchHandler
import app.screens.LineLambdas
import app.settings.ModelImageStore
import app.theme.accentColor
import app.theme.backgroundColor
import app.theme.checkboxOffColor
import app.theme.surfaceColor
import app.theme.textColor
import app.ui2.ModelLists
import app.ui2.StateActions
import app.ui4.DismissDialog
import app.ui4.FeatureDialogState
import app.ui4.ModelAction
import app.ui4.ModelData
import app.ui4.NeverShowToggle
import app.ui4.NoOpCallback as ScreenEffect
import app.ui4.TodayBullet
import app.ui4.CanvasDrawer2 as TodayHeaderDot
import app.ui4.CanvasDrawer4 as TomorrowBullet
import app.ui4.CanvasDrawThree as TomorrowHeaderDot
import app.ui4.CanvasDrawTwo as YesterdayBullet
import app.ui4.CanvasDrawOne as YesterdayHeaderDot
import com.calbetix.elraria.ui.MainActivity
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import kotlin.jvm.internal.Lambda

/**
 * Shared two-argument lambda. [kind] selects the behaviour: 0 renders an animated content item,
 * 1 handles snapshot menu options, 2 handles model actions, anything else renders the free-features screen.
 */
class SnapshotLambda(
    activity: Any?,
    state: Any?,
    callback: Any?,
    holder: Any?,
    model: Any?,
    action: Any?,
    kind: Int,
) : Lambda<Unit>(2), (Any?, Any?) -> Unit {
    /**
     * Read by invoke and by the composable built in renderItem; kinds 1 and 2 never reach
     * renderItem, so that composable only sees 0 or another value.
     */
    val kind: Int = kind
    /**
     * Kind 1: function that receives the loaded snapshot value. Kind 2: state holding the model
     * being edited. Kind 0: the transition spec lambda. Other kinds: a Context.
     */
    val callback: Any? = callback
    /**
     * Kinds 1 and 2: the Activity used for toasts and the model image store. Kind 0: the parent
     * Transition. Other kinds: dialog visibility state.
     */
    val activity: Any? = activity
    /**
     * Kind 1: function that receives a DispatchTask. Kind 2: state with the map of models keyed by
     * id. Kind 0: the target state this child renders. Other kinds: free-features screen
     * visibility.
     */
    val state: Any? = state
    /**
     * Kind 1: the SnapshotStore. Kind 2: the flag that opens the model dialog. Kind 0: the root
     * AnimatedContentTransitionScopeImpl. Other kinds: the never-show flag.
     */
    val holder: Any? = holder
    /**
     * Kind 1: state with a map from snapshot id to snapshot value. Kind 2: the selected model.
     * Kind 0: the list of visible child states. Other kinds: the pending feature state.
     */
    val model: Any? = model
    /**
     * Kind 1: state with the id currently set to load on start. Kind 2: state that receives the
     * rebuilt model lists. Kind 0: the item content lambda. Other kinds: the feature dialog state.
     */
    val action: Any? = action

    /**
     * Always builds kind 1. It places dispatchHandler in state, store in holder,
     * generationSnapshots in model and startupSnapshot in action, which is the layout the kind 1
     * branch casts back.
     */
    constructor(
        callback: Function1<*, *>,
        activity: Activity,
        dispatchHandler: DispatchHandler,
        store: SnapshotStore,
        generationSnapshots: MutableState<*>,
        startupSnapshot: MutableState<*>,
    ) : this(activity, dispatchHandler, callback, store, generationSnapshots, startupSnapshot, 1)

    /**
     * p0 and p1 mean different things per kind: a Composer and change flags for kind 0 and the
     * fallback kinds, an option index and snapshot id for kind 1, and a ModelAction and model id
     * for kind 2.
     */
    override fun invoke(p0: Any?, p1: Any?) {
        when (kind) {
            0 -> renderItem(p0 as Composer, (p1 as Number).toInt())
            1 -> {
                // Any boxed number is accepted here; an option index outside 0 to 3 does nothing.
                val i = (p0 as Number).toInt()
                val p = p1 as String?

                when (i) {
                    // Load: if the id has no entry in the map, or p is null and the map has no
                    // null key, nothing runs and no toast is shown.
                    0 -> {
                        val generationSnapshots = model as MutableState<Map<String, Any>>
                        if (generationSnapshots.value[p] != null) {
                            (callback as (Any) -> Unit)(generationSnapshots.value[p]!!)
                            Toast.makeText(
                                activity as Activity,
                                "Snapshot loaded",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }

                    // Ignores p and passes a new DispatchTask built from the activity and 15 to
                    // the function stored in state.
                    1 -> (state as (Any) -> Unit)(
                        DispatchTask(activity as Activity, 15)
                    )

                    // Delete: rewrites the whole snapshots file, keeping every line except those
                    // whose id equals p.
                    2 -> {
                        val store = holder as SnapshotStore
                        // A null id throws here, before the file is opened.
                        val id = p!!
                        val context = store.context
                        try {
                            val existingLines = ArrayList<String>()
                            // The whole file is read into memory first because opening the
                            // FileOutputStream below truncates that same file; opening it before
                            // the read would lose every line.
                            val fisDelete = FileInputStream(
                                AppStorage.getGenerationSnapshotsFile(context).toString()
                            )
                            val bufferedReader = BufferedReader(InputStreamReader(fisDelete))
                            var line = bufferedReader.readLine()
                            while (line != null) {
                                existingLines.add(line)
                                line = bufferedReader.readLine()
                            }
                            fisDelete.close()
                            bufferedReader.close()

                            val fosDelete = FileOutputStream(
                                File(
                                    AppStorage.getGenerationSnapshotsFile(context)
                                        .toString()
                                )
                            )
                            for (_line in existingLines) {
                                // The id is the first comma-separated field before the first "|:".
                                // For "abc,x|:initImage:/p/a.png|seed:1" the id is "abc", so the
                                // line is dropped when p is "abc" and written back unchanged
                                // otherwise.
                                if (_line.split("|:")[0].split(",")[0] != id) {
                                    fosDelete.write((_line + "\n").toByteArray())
                                } else for (nameAndFile in _line.split("|:")[1].split("|")) {
                                    val name = nameAndFile.split(":")[0]
                                    // Only the text between the first and second colon is used, so
                                    // "initImage:/p/a.png" gives "/p/a.png".
                                    val file = nameAndFile.split(":")[1]
                                    // Remove the stored init image of the deleted snapshot
                                    if (name == "initImage") {
                                        File(file).delete()
                                        // Only the first initImage entry is deleted; other files
                                        // named on the same line stay on disk.
                                        break
                                    }
                                }
                            }
                            fosDelete.close()
                        } catch (e1: IOException) {
                            e1.printStackTrace()
                        }
                        // Reloads from disk so the snapshot list shows what the rewrite actually
                        // left.
                        store.snapshots.setValue(store.loadSnapshots())
                        Toast.makeText(
                            activity as Activity,
                            "Snapshot deleted",
                            Toast.LENGTH_LONG
                        ).show()
                    }

                    // Toggle load-on-start: choosing the id that is already current clears the
                    // default-snapshot file, and choosing any other id writes that id into it.
                    3 -> {
                        val store = holder as SnapshotStore
                        // A null p matches a null current value, so that case also takes the
                        // clearing path.
                        if ((action as MutableState<String?>).value == p) {
                            val fosUnload = FileOutputStream(
                                AppStorage.getDefaultSnapshotFile(store.context)
                            )
                            // Writing zero bytes leaves the file empty, because opening it for
                            // output already truncated it.
                            fosUnload.write("".toByteArray())
                            fosUnload.close()
                            SnapshotStore.currentId = g0_2(null)
                        } else {
                            val id = p!!
                            try {
                                val fosLoad = FileOutputStream(
                                    AppStorage.getDefaultSnapshotFile(store.context)
                                )
                                fosLoad.write(id.toByteArray())
                                fosLoad.close()
                            } catch (e: IOException) {
                                e.printStackTrace()
                            }
                            // The toast appears only on this setting path, not when a snapshot is
                            // cleared.
                            SnapshotStore.currentId = g0_2(id)
                            Toast.makeText(
                                activity as Activity,
                                "Snapshot will be loaded on start",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                        // Runs after both branches and passes the id read back from the file to
                        // currentId.k, so the file contents, not p, decide the final value.
                        SnapshotStore.currentId.k(store.readCurrentId())
                    }
                }
            }
            2 -> {
                val modelAction = p0 as ModelAction
                val modelId = p1 as String

                // Edit copies the model with this id from the map (null if absent) into the
                // edited-model state and opens the dialog; Add only opens it, so the edited-model
                // state keeps its previous value. Any other action does nothing.
                if (modelAction == ModelAction.EDIT_BASE_MODEL) {
                    (callback as MutableState<ModelData?>).value =
                        (state as MutableState<Map<String, ModelData>>).value[modelId]
                    (holder as MutableState<Boolean>).value = true
                } else if (modelAction == ModelAction.ADD_MODEL) {
                    (holder as MutableState<Boolean>).value = true
                } else if (modelAction == ModelAction.DELETE_BASE_MODEL) {
                    // The selection is reset before the entry is removed. When the deleted model
                    // is the fallback entry itself, the selection is set to it and it is then
                    // removed from the map.
                    val selectedModel = model as MutableState<ModelData>
                    // Fall back to the default model when the selected one is deleted
                    if (selectedModel.value.modelID == modelId) {
                        // Throws if the fixed fallback key is missing from the map.
                        selectedModel.value =
                            (state as MutableState<Map<String, ModelData>>).value["runware+100@1"]!!
                    }
                    val context = activity as Activity
                    ModelImageStore(context).removeBaseModelEntries(modelId)
                    val models = state as MutableState<Map<String, ModelData>>
                    // Copies the map and assigns the copy, because the state holds a read-only
                    // Map; the copy then goes to the state, to MainActivity.models and to the
                    // rebuilt lists.
                    val map = models.value.toMutableMap()
                    map.remove(modelId)
                    models.value = map
                    MainActivity.models = map
                    (action as MutableState<Any?>).value = ModelLists.fromMap(models.value)
                    Toast.makeText(
                        context,
                        "Model deleted",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
            else -> renderItem(p0 as Composer, (p1 as Number).toInt())
        }
    }

    /**
     * Builds a composable lambda and calls it directly with the given Composer and change flags.
     * This matches how the Compose runtime invokes a no-argument composable lambda, so the
     * Composer passed in must belong to the composition that is running.
     */
    fun renderItem(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            when (kind) {
                0 -> {
                    // These casts recover the slot layout used by kind 0: callback is the spec,
                    // holder is the root scope, activity is the Transition, model is the visible
                    // list and action is the item content.
                    val transitionSpec = callback as AnimatedContentTransitionScope<Any?>.() -> ContentTransform
                    val rootScope = holder as AnimatedContentTransitionScopeImpl<Any?>
                    val transition = activity as Transition<Any?>
                    val stateForContent = state
                    // Runs the spec once, when this child first composes; the enter transition and
                    // z-index taken from it stay fixed for the child's lifetime.
                    val specOnEnter = remember { rootScope.transitionSpec() }
                    // Keyed on whether this child is the current segment's target: while it is, it
                    // has no exit, and once it stops being the target the spec runs again to pick
                    // up initialContentExit.
                    val exit = remember(transition.segment.targetState == stateForContent) {
                        if (transition.segment.targetState == stateForContent) ExitTransition.None
                        else rootScope.transitionSpec().initialContentExit
                    }
                    val childData = remember {
                        AnimatedContentTransitionScopeImpl.ChildData(stateForContent == transition.targetState)
                    }
                    val enter = specOnEnter.targetContentEnter
                    // Places the child at the origin with the spec's z-index, so the spec decides
                    // the stacking order among overlapping children.
                    val layoutModifier = Modifier.layout { measurable, constraints ->
                        val placeable = measurable.measure(constraints)
                        layout(placeable.width, placeable.height) {
                            placeable.place(0, 0, zIndex = specOnEnter.targetContentZIndex)
                        }
                    }
                    childData.isTarget = stateForContent == transition.targetState
                    val currentlyVisible = model as SnapshotStateList<Any?>
                    val itemContent = action as @Composable AnimatedContentScope.(Any?) -> Unit
                    // The child is visible only while the transition's state equals the state it
                    // renders.
                    AnimatedEnterExitImpl(
                        transition,
                        visible = { it == stateForContent },
                        modifier = layoutModifier.then(childData),
                        enter = enter,
                        exit = exit,
                        shouldDisposeBlock = { currentState, targetState ->
                            currentState == EnterExitState.PostExit &&
                                targetState == EnterExitState.PostExit &&
                                !exit.data.hold
                        }
                    ) {
                        // On disposal, this state's entries are removed from the visible list and
                        // the size map, so departed children leave no entries behind.
                        DisposableEffect(this) {
                            onDispose {
                                currentlyVisible.remove(stateForContent)
                                rootScope.targetSizeMap.remove(stateForContent)
                            }
                        }
                        // Wraps the enter/exit scope once so the item content receives the same
                        // AnimatedContentScope across recompositions.
                        val contentScope = remember { AnimatedContentScopeImpl(this) }
                        itemContent(contentScope, stateForContent)
                    }
                }
                else -> renderContent()
            }
        }
        (content as (Composer, Int) -> Unit)(composer, changed)
    }

    /**
     * Free-features screen: a header, a never-show toggle, and yesterday, today and tomorrow
     * sections, with the feature dialog drawn on top when it is visible.
     */
    @Composable
    private fun renderContent() {
        val dialogVisible = activity as MutableState<Boolean>
        val freeFeaturesVisible = state as MutableState<Boolean>
        val context = callback as Context
        val neverShow = holder as MutableState<Boolean>
        val pendingFeature = model as MutableState<Any?>
        val dialogState = action as MutableState<FeatureDialogState>

        Box(
            AppStorage.noRippleClickable(
                Modifier.fillMaxSize().background(backgroundColor),
                ScreenEffect
            ).padding(5.dp)
        ) {
            Column {
                // Back only sets the screen's visibility flag to false; the never-show setting is
                // left as it is.
                ScreenHeader(
                    "Log in daily to try features for free!",
                    18,
                    showIcon = false,
                    color = textColor,
                    onBack = { freeFeaturesVisible.value = false }
                )
                Column(
                    Modifier
                        .fillMaxWidth()
                        .padding(10.dp)
                        .clip(AppStorage.cardShape())
                        .background(accentColor)
                        .padding(15.dp)
                ) {
                    // Heights of the three sections, used to draw their timeline lines
                    val yesterdayHeight = remember { mutableFloatStateOf(0f) }
                    val todayHeight = remember { mutableFloatStateOf(0f) }
                    val tomorrowHeight = remember { mutableFloatStateOf(0f) }

                    // The click passes the context, the never-show flag and the dialog flag to
                    // NeverShowToggle; the check box below only reflects neverShow.value.
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .clip(AppStorage.roundedShape(10.dp))
                            .background(surfaceColor)
                            .clickable(onClick = NeverShowToggle(context, neverShow, dialogVisible, 0))
                            .padding(horizontal = 5.dp, vertical = 3.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            "Never show this screen automatically",
                            color = accentColor,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium
                        )
                        // The fill is the accent colour and the check icon is drawn only while
                        // neverShow is true; when it is false, only the off colour is shown.
                        Box(
                            Modifier
                                .size(20.dp)
                                .clip(AppStorage.roundedShape(90.dp))
                                .border(2.dp, accentColor, AppStorage.roundedShape(90.dp))
                                .background(if (neverShow.value) accentColor else checkboxOffColor)
                        ) {
                            if (neverShow.value) {
                                Icon(CheckIcons.check(), null, Modifier.size(17.dp), surfaceColor)
                            }
                        }
                    }
                    Spacer(Modifier.height(15.dp))

                    // The position callback and the line canvas share yesterdayHeight but use
                    // different LineLambdas modes. Both are remembered with that state as the key,
                    // so the same instances are reused across recompositions.
                    Row(Modifier.onGloballyPositioned(remember(yesterdayHeight) { LineLambdas(yesterdayHeight, 2) })) {
                        Box(Modifier.padding(top = 4.dp)) {
                            Canvas(Modifier.size(15.dp).padding(2.5.dp), YesterdayHeaderDot)
                            Canvas(Modifier, remember(yesterdayHeight) { LineLambdas(yesterdayHeight, 3) })
                        }
                        Spacer(Modifier.width(10.dp))
                        Column {
                            Text("Free features yesterday: ")
                            // Throws if the day's list is null. Each index must exist in
                            // features(); the first element becomes a bold prefix and the last the
                            // description, so an entry ["Upscale", "Sharper"] reads "Upscale:
                            // Sharper", and a one-element entry repeats its text.
                            for (index in PlanCatalog.yesterdayFeatures().value!!) {
                                Row(Modifier.padding(start = 10.dp)) {
                                    Canvas(Modifier.size(5.dp).padding(vertical = 10.dp), YesterdayBullet)
                                    Spacer(Modifier.width(7.dp))
                                    Text(
                                        buildAnnotatedString {
                                            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                                                append(PlanCatalog.features()[index]!!.first() + ": ")
                                            }
                                            append(PlanCatalog.features()[index]!!.last())
                                        },
                                        Modifier
                                    )
                                }
                                Spacer(Modifier.height(5.dp))
                            }
                            Spacer(Modifier.height(15.dp))
                        }
                    }

                    // Same layout as yesterday, with its own height state and dot, a larger header
                    // and a "Try out" button.
                    Row(Modifier.onGloballyPositioned(remember(todayHeight) { LineLambdas(todayHeight, 4) })) {
                        Box(Modifier.padding(top = 4.dp)) {
                            Canvas(Modifier.size(15.dp), TodayHeaderDot)
                            Canvas(Modifier, remember(todayHeight) { LineLambdas(todayHeight, 5) })
                        }
                        Spacer(Modifier.width(10.dp))
                        Column {
                            Text(
                                "Free features today: ",
                                fontSize = 17.sp,
                                fontWeight = FontWeight.SemiBold
                            )
                            for (index in PlanCatalog.todayFeatures().value!!) {
                                Row(Modifier.padding(start = 10.dp)) {
                                    Canvas(Modifier.size(5.dp).padding(vertical = 10.dp), TodayBullet)
                                    Spacer(Modifier.width(7.dp))
                                    Text(
                                        buildAnnotatedString {
                                            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                                                append(PlanCatalog.features()[index]!!.first() + ": ")
                                            }
                                            append(PlanCatalog.features()[index]!!.last())
                                        },
                                        Modifier
                                    )
                                }
                                Spacer(Modifier.height(5.dp))
                            }
                            Spacer(Modifier.height(5.dp))
                            Box(
                                Modifier
                                    .fillMaxWidth()
                                    .padding(start = 15.dp)
                                    .height(35.dp)
                                    .clip(AppStorage.roundedShape(15.dp))
                                    .background(surfaceColor)
                                    .clickable(
                                        onClick = remember(pendingFeature, freeFeaturesVisible) {
                                            // Remembered with both states as keys, so a new
                                            // StateActions is built only when either state object
                                            // changes.
                                            StateActions(pendingFeature, freeFeaturesVisible as MutableState<Any?>, 11)
                                        }
                                    )
                            ) {
                                Text("Try out", color = textColor)
                            }
                            Spacer(Modifier.height(15.dp))
                        }
                    }

                    // The last section, so it has no trailing spacer after its list, unlike the
                    // two above it.
                    Row(Modifier.onGloballyPositioned(remember(tomorrowHeight) { LineLambdas(tomorrowHeight, 6) })) {
                        Box(Modifier.padding(top = 4.dp)) {
                            Canvas(Modifier.size(15.dp).padding(2.5.dp), TomorrowHeaderDot)
                            Canvas(Modifier, remember(tomorrowHeight) { LineLambdas(tomorrowHeight, 7) })
                        }
                        Spacer(Modifier.width(10.dp))
                        Column {
                            Text("Free features tomorrow: ")
                            for (index in PlanCatalog.tomorrowFeatures().value!!) {
                                Row(Modifier.padding(start = 10.dp)) {
                                    Canvas(Modifier.size(5.dp).padding(vertical = 10.dp), TomorrowBullet)
                                    Spacer(Modifier.width(7.dp))
                                    Text(
                                        buildAnnotatedString {
                                            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                                                append(PlanCatalog.features()[index]!!.first() + ": ")
                                            }
                                            append(PlanCatalog.features()[index]!!.last())
                                        },
                                        Modifier
                                    )
                                }
                                Spacer(Modifier.height(5.dp))
                            }
                        }
                    }
                }
            }
            // Placed after the Column inside the Box, so the dialog draws above the whole screen;
            // its dismiss callback is remembered with the visibility state as the key.
            if (dialogVisible.value) {
                FeatureDialog(
                    dialogState.value,
                    remember(dialogVisible) { DismissDialog(dialogVisible, 0) }
                )
            }
        }
    }
}
