/*
 * Renders the image-generation home screen: a prompt editor, a list of saved snapshots and a
 * gallery, shown one at a time over a shared scrolling column. GenerationScreen only casts its
 * untyped controller and maps and hands them, with the current composer, to
 * GenerationOptions.GenerationScreen. GenerationContent receives all data as parameters and sends
 * every change back through callbacks, mostly onMiscAction with UiAction values, keeping only
 * visual state (tab, scroll offsets, selection, dialogs) in remembered holders. Tab changes go
 * through switchTab, which stores the outgoing scroll offset; an effect keyed on the tab then
 * restores the saved offset. Bottom overlays and dialogs are drawn on top according to that state.
 */
package app.ui3

import ads.AdController
import ads.AdHost
import android.app.Activity
import android.graphics.Bitmap
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.account.LoadedGallery as GalleryImage
import app.account.ImageCache as GalleryManager
import app.account.AccountViewModel
import app.generation.SnapshotStore
import app.settings.GenerationOptions
import app.ui4.LoraModelData
import app.ui4.ModelData
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.gallery.shareImages
import app.generation.AppStorage
import app.generation2.GenerationClient
import app.ui4.DeleteDialogState as DeleteConfirmation
import app.generation.GenerationSnapshot
import app.ui4.ModelData as Model
import app.theme.Dark
import app.theme.DarkGray
import app.theme.DimGray
import app.theme.DisabledButton
import app.theme.DisabledText
import app.theme.Gray
import app.theme.Light
import app.ui.components.ActionButton
import app.settings.SettingsIntrinsics.Companion.ConfirmDialog
import app.ui.components.GenerationIndicator
import home.AppComposables
import app.ui.components.ImagePreview
import app.ui.components.SlidingPage
import app.ui.components.interceptTouches
import app.generation.AppStorage.getScreenWidthDp as screenWidthDp
import app.ui.icons.CancelIcon
import app.ui.icons.SelectAllIcon
import com.calbetix.elraria.R
import java.io.File
import kotlinx.coroutines.launch
import android.graphics.BitmapFactory
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.ui.platform.LocalConfiguration
import app.ui4.IndexedInvoker
import app.ui6.ScreenLambda
import models.StyleOption

/**
 * The home screen as AuthNavRoute shows it: the composer-level GenerationOptions.GenerationScreen
 * (the app theme around ImageGenerationScreen), handed this composer.
 */
@Composable
fun GenerationScreen(
    activity: Activity,
    database: AccountViewModel,
    navMode: Boolean,
    nav: NavController,
    interstitialAds: AdController,
    rewardedAds: AdHost,
    generationSnapshotManager: SnapshotStore,
    isDarkTheme: Boolean,
    models: Map<*, *>,
    preferences: Map<*, *>,
    galleryManager: GalleryManager,
    highContrast: Boolean,
) {
    // The home route's controller is the NavHost's own, and MainActivity's model maps are keyed by id.
    @Suppress("UNCHECKED_CAST")
    GenerationOptions.GenerationScreen(
        activity, database, navMode, nav as NavHostController, interstitialAds, rewardedAds,
        generationSnapshotManager, isDarkTheme, models as Map<String, ModelData>,
        preferences as Map<String, LoraModelData>, galleryManager, highContrast, currentComposer, 0, 0
    )
}

/**
 * Five ImageAction values in a fixed order; the list is built once at file load and is read-only.
 */
val supportedSizes = listOf(
    ImageAction.EDIT,
    ImageAction.CLOSE,
    ImageAction.REMOVE_BG,
    ImageAction.UPSCALE,
    ImageAction.REMIX
)

/**
 * The opt-in is required by combinedClickable, which the snapshot list uses for long presses. Data
 * flows one way: parameters in, callbacks out, so the caller must feed changed values back for the
 * screen to update.
 */
@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
@Composable
fun GenerationContent(
    promptEntry: String,
    bitmap: Bitmap?,
    imageSource: String?,
    isOnline: Boolean,
    samples: Int,
    maxSamples: Int,
    onSamples: (Int) -> Unit,
    galleryManager: GalleryManager,
    isPremium: Boolean,
    dimensions: Pair<Int, Int>,
    denoisingSteps: Int,
    cfgScale: Float,
    clipSkip: Int,
    strength: Float,
    seed: Long?,
    negativeWords: List<String>,
    selectedModel: Model,
    addedLoraModels: Map<String, Int>,
    models: Map<String, Model>,
    loraModels: Map<String, LoraModelData>,
    isLoggedIn: Boolean,
    hasNotifications: Boolean,
    promptHistories: List<app.generation.PromptHistory>,
    generationSnapshots: Map<String, GenerationSnapshot>,
    selectedSnapshotId: String?,
    openGallery: Boolean,
    requiresSubscriptionItem: () -> Unit,
    onValueChanged: (String) -> Unit,
    onStyleChanged: (String) -> Unit,
    onMiscAction: (Any?) -> Unit,
    onDimensionsChange: (Pair<Int, Int>) -> Unit,
    onImageEditOption: (ImageAction) -> Unit,
    onDenoisingStepsDrag: (Int) -> Unit,
    onCFGScale: (Float) -> Unit,
    onClipSkip: (Int) -> Unit,
    onStrength: (Float) -> Unit,
    onFailedGenerationAction: (String, Boolean) -> Unit,
    onGalleryPreviewAction: (String, String, Boolean) -> Unit,
    onSnapshotAction: (Int, String?) -> Unit,
    onSnapshotCopyAction: (Int, String) -> Unit,
    onLoadingScreenAction: (DrawerAction, String?) -> Unit,
    onSeedChanged: (Long?) -> Unit,
    onAddNegativeWords: (String) -> Unit,
    onRemoveNegativeWords: (String) -> Unit,
    onReport: (String, String) -> Unit
) {
    // Prompts may hold at most 1269 characters; without an input bitmap at least 3 and a connection are needed
    val canGenerate = when {
        // With an input bitmap only the upper bound applies, so an empty prompt while offline
        // still enables "Edit Image"; a 2-character prompt gives true here but false in the other
        // branches.
        bitmap != null -> promptEntry.length <= 1269
        // This branch applies the same test as the fallback, so an image source alone relaxes
        // nothing; a 1270-character prompt gives false in every branch.
        imageSource != null -> promptEntry.length >= 3 && isOnline && promptEntry.length <= 1269
        else -> promptEntry.length >= 3 && isOnline && promptEntry.length <= 1269
    }
    // previousTab is only read to choose the slide direction of the snapshots page.
    var currentTab by remember { mutableStateOf<GenerationTab>(PromptTab) }
    var previousTab by remember { mutableStateOf<GenerationTab>(PromptTab) }
    var promptExpanded by remember { mutableStateOf(false) }
    // Used by switchTab and handed to EditorScreenContent, so both post their work on the same
    // composition-bound scope.
    val scope = rememberCoroutineScope()
    // Converts the scroll offset from pixels to dp for the header.
    val density = LocalDensity.current
    val scrollState = rememberScrollState()
    val focusManager = LocalFocusManager.current
    // Created once and handed to EditorScreenContent. The prompt-history handler requests focus through it
    // after filling in a chosen prompt.
    val focusRequesterState = remember { mutableStateOf(FocusRequester()) }
    // Reads the requester out of the shared holder, so this composable and the editor use the same
    // instance.
    val focusRequester by focusRequesterState
    // Shared with EditorScreenContent; here it is set false on generate and true after a prompt is
    // picked from history.
    val isPromptFocusedState = remember { mutableStateOf(false) }
    var isPromptFocused by isPromptFocusedState
    // Selection mode and the selected images are always reset together: on Cancel and after a
    // confirmed delete.
    var isSelecting by remember { mutableStateOf(false) }
    var selectedImages by remember { mutableStateOf(emptyList<GalleryImage>()) }
    // Handed to the editor as a holder; this composable reads it to show the history panel and
    // clears it when the panel returns.
    val showPromptHistoryState = remember { mutableStateOf(false) }
    var showPromptHistory by showPromptHistoryState
    // The preview is shown only while the flag is set and an image is present.
    var previewImage by remember { mutableStateOf<GalleryImage?>(null) }
    var showImagePreview by remember { mutableStateOf(false) }
    // Last known pixel offset of each tab, written on leaving a tab and again after arriving.
    var savedScrollPositions by remember {
        mutableStateOf(mapOf(PromptTab to 0, SnapshotsTab to 0, GalleryTab to 0))
    }
    // Offset the tab effect scrolls to on arrival, taken from savedScrollPositions by switchTab.
    var restoredScrollPositions by remember {
        mutableStateOf(mapOf(PromptTab to 0, SnapshotsTab to 0, GalleryTab to 0))
    }
    val context = LocalContext.current
    // The file check runs once, because remember has no key; a file created later changes nothing
    // until this composable re-enters composition.
    var showBanner by remember {
        mutableStateOf(!File(AppStorage.getOtherDataDir(context), "/dismissedBanners.txt").exists())
    }
    // Tab the image preview returns to; it stays NoTab until the tab effect has run once.
    var returnTab by remember { mutableStateOf<GenerationTab>(NoTab) }
    // controlsVisible is recomputed on every composition below; ignoreScroll starts true so the
    // first scroll restore does not dim the controls.
    var controlsVisible by remember { mutableStateOf(true) }
    var ignoreScroll by remember { mutableStateOf(true) }
    // The confirm dialog, its text and the action to run on confirmation are separate holders; the
    // Delete button fills deleteDialog and onDeleteConfirmed before raising showDeleteDialog.
    var showDeleteDialog by remember { mutableStateOf(false) }
    var onDeleteConfirmed by remember { mutableStateOf<(Boolean) -> Unit>({}) }
    var deleteDialog by remember { mutableStateOf<DeleteConfirmation?>(null) }
    var isDeleting by remember { mutableStateOf(false) }
    // False for the first frame so the prompt page's SlidingPage starts hidden and animates in
    // once the launch effect below sets it.
    var isReady by remember { mutableStateOf(false) }

    // Light at the top of the scroll and Dark once scrolled, fading over one second; the overlays
    // use it as their background.
    val topColor by animateColorAsState(
        if (scrollState.value == 0) Light else Dark,
        tween(1000),
        label = ""
    )
    // The opposite of topColor, used as the generate button's shadow tint so it contrasts with the
    // overlay.
    val borderColor by animateColorAsState(
        if (scrollState.value == 0) Dark else Light,
        tween(1000),
        label = ""
    )
    // Overlay colors get this as their alpha: 1 when idle, 0.5 during a user scroll.
    val controlsAlpha by animateFloatAsState(
        if (controlsVisible) 1f else 0.5f,
        tween(1000),
        label = ""
    )
    // Disabled state wins over scroll position; otherwise the button contrasts with topColor.
    val buttonColor by animateColorAsState(
        if (canGenerate) {
            if (scrollState.value == 0) Dark else Light
        } else {
            DisabledButton
        },
        tween(1000),
        label = ""
    )

    // Focus is cleared and the shared flag reset before GENERATE is reported, so the keyboard
    // closes first; generation itself happens in the caller's onMiscAction handler.
    val onGenerate = {
        focusManager.clearFocus()
        isPromptFocused = false
        onMiscAction(UiAction.GENERATE)
    }
    // The updates run in a coroutine on the remembered scope, so they apply after the calling
    // click handler returns rather than inside it.
    val switchTab: (GenerationTab) -> Unit = { tab ->
        scope.launch {
            // Set before the tab changes so the programmatic scroll the effect performs does not
            // dim the controls.
            ignoreScroll = true
            // Stores the leaving tab's offset; leaving PromptTab at 840 px records PromptTab to
            // 840.
            savedScrollPositions = savedScrollPositions + (currentTab to scrollState.value)
            // Reads the map just updated, so switching to the tab already shown restores its
            // current offset: PromptTab to PromptTab at 840 px restores 840.
            restoredScrollPositions = restoredScrollPositions + (tab to (savedScrollPositions[tab] ?: 0))
            // previousTab must be set before currentTab, because the currentTab write restarts the
            // effect and recomposes the page that reads previousTab.
            previousTab = currentTab
            currentTab = tab
        }
    }

    // Controls fade out while the user scrolls, unless the scroll was started by a tab switch
    controlsVisible = !scrollState.isScrollInProgress || ignoreScroll

    // Runs on first composition and after every tab change; a new change cancels a restore still
    // in progress.
    LaunchedEffect(currentTab) {
        // The scroll state keeps the offset within the new page's range, so a stored 2000 px on a
        // shorter page lands at its end.
        scrollState.scrollTo(restoredScrollPositions[currentTab] ?: 0)
        // Re-reads the actual offset after clamping, so the map never holds a position the page
        // cannot reach.
        savedScrollPositions = savedScrollPositions + (currentTab to scrollState.value)
        returnTab = currentTab
        ignoreScroll = false
    }

    // The holder is read here: ImageDownloadTask may replace it before the effect runs.
    val finishedIds = GalleryManager.pendingIds
    // Keyed on the holder object, so it reruns only when a different holder instance is read, not
    // when its contents change in place.
    LaunchedEffect(finishedIds) {
        // ImageDownloadTask resets the holder to an empty list once nothing is pending; only a
        // finished generation's first image name (GenerationProcess) opens the Gallery.
        if (finishedIds.value is String) {
            // Sets the tab directly instead of through switchTab, so the prompt's offset is not
            // saved and the gallery gets whatever restoredScrollPositions last held for it.
            currentTab = GalleryTab
        }
    }

    // Reacts only to a true value; TOGGLE_OPEN_GALLERY is sent after the switch so the caller can
    // reset the flag, and the resulting false does nothing here.
    LaunchedEffect(openGallery) {
        if (openGallery) {
            switchTab(GalleryTab)
            onMiscAction(UiAction.TOGGLE_OPEN_GALLERY)
        }
    }

    // Runs once after the first composition, which triggers the prompt page's entry animation.
    LaunchedEffect(Unit) {
        isReady = true
    }

    Box(
        Modifier
            .fillMaxSize()
            .background(Dark)
    ) {
        Column(
            Modifier
                .fillMaxSize()
                .padding(horizontal = 0.dp, vertical = 0.dp)
        ) {
            // Passes whether more than one sample is chosen and the scroll offset in whole dp;
            // header tab taps route through switchTab so offsets are kept.
            AppComposables.drawHeader(
                isLoggedIn,
                hasNotifications,
                samples > 1,
                currentTab,
                with(density) { scrollState.value.toDp().value.toInt() },
                { onMiscAction(UiAction.SHOW_MENU) },
                { onMiscAction(UiAction.SUBSCRIPTIONS) },
                { onMiscAction(UiAction.VERSION) },
                { switchTab(it) }
            )

            // All tabs share this single ScrollState, which is why offsets are stored per tab and
            // restored on switching.
            Column(
                Modifier
                    .fillMaxSize()
                    .verticalScroll(scrollState)
                    .animateContentSize()
                    .padding(start = 7.dp, end = 7.dp)
            ) {
                Spacer(Modifier.height(15.dp))

                // Only the current tab's page is in composition, so state remembered inside a
                // page, such as the snapshot styles map, starts fresh on each visit.
                when (currentTab) {
                    PromptTab -> SlidingPage(
                        direction = "right",
                        isVisible = isReady,
                        clipContent = false,
                        onSettled = {}
                    ) {
                        // Arguments are positional. The edit-option callback drops anything that
                        // is not an ImageAction, the style callback turns null into an empty
                        // string, and two new bitmap holders are remembered at this call site.
                        EditorScreenContent(
                            onMiscAction,
                            canGenerate,
                            promptEntry,
                            focusManager,
                            bitmap,
                            onValueChanged,
                            onGenerate,
                            imageSource,
                            samples,
                            maxSamples,
                            onSamples,
                            dimensions,
                            denoisingSteps,
                            cfgScale,
                            clipSkip,
                            strength,
                            seed,
                            negativeWords,
                            selectedModel,
                            addedLoraModels,
                            loraModels,
                            requiresSubscriptionItem,
                            { if (it is ImageAction) onImageEditOption(it) },
                            onDenoisingStepsDrag,
                            onCFGScale,
                            onClipSkip,
                            onStrength,
                            onDimensionsChange,
                            { onStyleChanged(it as String? ?: "") },
                            onSeedChanged,
                            onAddNegativeWords,
                            onRemoveNegativeWords,
                            showPromptHistoryState,
                            remember { mutableStateOf<Bitmap?>(null) },
                            remember { mutableStateOf<Bitmap?>(null) },
                            isPromptFocusedState,
                            focusRequesterState,
                            scope,
                            scrollState
                        )
                    }

                    // Coming from the prompt tab the page slides in from the left, from anywhere
                    // else from the right.
                    SnapshotsTab -> SlidingPage(
                        direction = if (previousTab == PromptTab) "left" else "right",
                        clipContent = false,
                        onSettled = {}
                    ) {
                        // The first commit's snapshot list: per snapshot its prompt and
                        // SnapshotLambda kind 1's options (0 load, 2 delete, 3 "Load on startup";
                        // 1 saves the current settings), its chips (ScreenLambda's row item of
                        // PromptDetailLambda) and its parameter rows (ParameterPanel). A long-pressed
                        // chip or prompt, or a tapped row, copies that element (SnapshotElementCopier's
                        // codes: samples 4, style 12, model 0, LoRA 1, aspect ratio 2, negative words 5).
                        val styles = remember { mutableStateOf(emptyMap<String, StyleOption>()) }
                        // A lazy list cannot sit inside verticalScroll with unbounded height; the
                        // maximum of one screen height gives it the finite constraint it needs.
                        LazyColumn(Modifier.fillMaxWidth().heightIn(max = LocalConfiguration.current.screenHeightDp.dp)) {
                            // The save action sends a null id because no existing snapshot is
                            // involved.
                            item { Text("Save snapshot", Modifier.clickable { onSnapshotAction(1, null) }.padding(10.dp), Light, fontWeight = FontWeight.Bold) }
                            // Iterates the values backwards, so with an insertion-ordered map the
                            // most recently added snapshot is listed first; each snapshot adds two
                            // list items.
                            for (snapshot in generationSnapshots.values.reversed()) {
                                item {
                                    Text(
                                        snapshot.prompt ?: "",
                                        Modifier.combinedClickable(onLongClick = IndexedInvoker(0, onSnapshotCopyAction, snapshot), onClick = {}),
                                        Light, maxLines = 3
                                    )
                                    Row {
                                        // Only the snapshot whose id matches selectedSnapshotId
                                        // shows the "Loaded" label; tapping it still sends option
                                        // 3.
                                        val startup = if (snapshot.id == selectedSnapshotId) "Loaded on startup" else "Load on startup"
                                        // Each label is paired with the option code sent to
                                        // onSnapshotAction.
                                        for ((label, option) in listOf("Load" to 0, "Delete" to 2, startup to 3)) {
                                            Text(label, Modifier.clickable {
                                                onSnapshotAction(option, snapshot.id)
                                                // The load action is reported first and the view
                                                // then returns to the prompt tab to show the loaded
                                                // settings.
                                                if (option == 0) switchTab(PromptTab)
                                            }.padding(10.dp), Light, fontWeight = FontWeight.Bold)
                                        }
                                    }
                                    // The unchecked cast keeps a missing aspect ratio as null, and
                                    // the chip size is then null too.
                                    val size = snapshot.aspectRatio as Pair<Int, Int>?
                                    LazyRow(Modifier.fillMaxWidth().height(40.dp)) {
                                        // The ratio is scaled so its longer side is 20: 1024 by
                                        // 768 becomes 20 by 15. The ScreenLambda instance is built
                                        // here and then invoked with the row's scope to emit its
                                        // items.
                                        ScreenLambda(
                                            snapshot, size?.let { (w, h) -> Pair(20f * w / maxOf(w, h), 20f * h / maxOf(w, h)) },
                                            { index: Int, s: GenerationSnapshot -> onSnapshotCopyAction(listOf(4, 12, 0, 1, 2, 5)[index], s.id) },
                                            styles, models, loraModels, 4
                                        )(this)
                                    }
                                }
                                item {
                                    // The file is decoded on the composing thread and cached per
                                    // path, so recomposition reuses the bitmap; a null path or a
                                    // failed decode leaves null.
                                    val image = remember(snapshot.initImage) { mutableStateOf(snapshot.initImage?.let { BitmapFactory.decodeFile(it) }) }
                                    // The panel is built, then invoked with the item's scope.
                                    ParameterPanel(snapshot, image, onSnapshotCopyAction, 0)(this)
                                    Spacer(Modifier.height(15.dp))
                                }
                            }
                        }
                    }

                    // Gallery tab changes go through switchTab, so scroll offsets are kept there
                    // too.
                    GalleryTab -> SlidingPage(
                        direction = "left",
                        clipContent = false,
                        onSettled = {}
                    ) {
                        GalleryPage(
                            isPremium = isPremium,
                            isSelecting = isSelecting,
                            onSelectingChange = { isSelecting = it },
                            selectedImages = selectedImages,
                            onSelectionChange = { selectedImages = it },
                            onTabChange = switchTab,
                            onImageClick = { image ->
                                previewImage = image
                                showImagePreview = true
                            },
                            onFailedGenerationAction = onFailedGenerationAction
                        )
                    }

                    else -> {}
                }

                // Extra space at the end of every page so the last content can scroll clear of the
                // bottom overlays.
                Spacer(Modifier.height(50.dp))
            }
        }

        // The generate bar exists only on the prompt tab, with topColor's RGB at the controls'
        // current alpha.
        if (currentTab == PromptTab) {
            Box(
                Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
                    .background(Color(topColor.red, topColor.green, topColor.blue, controlsAlpha))
                    .interceptTouches {}
                    .padding(top = 5.dp, bottom = 50.dp)
            ) {
                // Clicks are ignored while canGenerate is false, matching the disabled colors.
                Box(
                    Modifier
                        .fillMaxWidth()
                        .padding(start = 5.dp, end = 5.dp)
                        .shadow(
                            elevation = 10.dp,
                            shape = RoundedCornerShape(90.dp),
                            ambientColor = Dark,
                            spotColor = Color(borderColor.red, borderColor.green, borderColor.blue, controlsAlpha)
                        )
                        .clip(RoundedCornerShape(90.dp))
                        .background(Color(buttonColor.red, buttonColor.green, buttonColor.blue, controlsAlpha))
                        .clickable(enabled = canGenerate) { onGenerate() }
                        .padding(vertical = 7.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // The label follows the bitmap, the same condition that relaxes canGenerate.
                    Text(
                        text = if (bitmap != null) "Edit Image" else "Generate",
                        color = if (canGenerate) {
                            if (scrollState.value == 0) Light else Dark
                        } else {
                            DisabledText
                        },
                        fontWeight = FontWeight.Bold
                    )
                }
            }
        }

        // The selection bar shows only in gallery selection mode and follows the same scroll-based
        // color swap as the rest.
        if (currentTab == GalleryTab && isSelecting) {
            Box(
                Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .interceptTouches {}
                    .background(topColor)
                    .padding(top = 5.dp, bottom = 40.dp)
            ) {
                Column {
                    // Shows selected out of total, e.g. 3/10; the !! requires the gallery's image
                    // map to be loaded before selection mode opens.
                    Text(
                        "${selectedImages.size}/${GalleryManager.promptImages.value!!.size}",
                        Modifier.padding(5.dp),
                        color = if (scrollState.value == 0) Dark else Light,
                        fontWeight = FontWeight.Medium
                    )

                    Row(
                        Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceEvenly,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Each button gets a fifth of the screen width less 40 dp: 400 dp gives 72
                        // dp. Saving is disabled with no selection.
                        ActionButton(
                            icon = painterResource(R.drawable.download),
                            containerColor = if (scrollState.value == 0) Dark else Light,
                            disabledContainerColor = if (scrollState.value == 0) Gray else DarkGray,
                            iconTint = if (scrollState.value == 0) Light else Dark,
                            disabledIconTint = if (scrollState.value == 0) Gray else DimGray,
                            contentColor = if (scrollState.value == 0) Light else Dark,
                            disabledContentColor = if (scrollState.value == 0) Gray else DimGray,
                            enabled = selectedImages.isNotEmpty(),
                            label = "Save",
                            width = (screenWidthDp() - 40) / 5,
                            onClick = {
                                galleryManager.saveImages(context, selectedImages, onLoadingScreenAction)
                            }
                        )

                        // Sharing hands the selection to shareImages with the loading callback,
                        // like saving.
                        ActionButton(
                            icon = painterResource(R.drawable.share),
                            containerColor = if (scrollState.value == 0) Dark else Light,
                            disabledContainerColor = if (scrollState.value == 0) Gray else DarkGray,
                            iconTint = if (scrollState.value == 0) Light else Dark,
                            disabledIconTint = if (scrollState.value == 0) Gray else DimGray,
                            contentColor = if (scrollState.value == 0) Light else Dark,
                            disabledContentColor = if (scrollState.value == 0) Gray else DimGray,
                            enabled = selectedImages.isNotEmpty(),
                            label = "Share",
                            width = (screenWidthDp() - 40) / 5,
                            onClick = {
                                shareImages(context, selectedImages, onLoadingScreenAction)
                            }
                        )

                        // Nothing is deleted here; the click fills the dialog contents and stores
                        // the deferred action, then raises the dialog.
                        ActionButton(
                            icon = painterResource(R.drawable.delete),
                            containerColor = if (scrollState.value == 0) Dark else Light,
                            disabledContainerColor = if (scrollState.value == 0) Gray else DarkGray,
                            iconTint = if (scrollState.value == 0) Light else Dark,
                            disabledIconTint = if (scrollState.value == 0) Gray else DimGray,
                            contentColor = if (scrollState.value == 0) Light else Dark,
                            disabledContentColor = if (scrollState.value == 0) Gray else DimGray,
                            enabled = selectedImages.isNotEmpty(),
                            label = "Delete",
                            width = (screenWidthDp() - 40) / 5,
                            onClick = {
                                deleteDialog = DeleteConfirmation(R.drawable.delete_chat, "Delete selected images", "All the selected images will be permanently deleted", "Keep my images", "Delete")
                                onDeleteConfirmed = { confirmed ->
                                    if (confirmed) {
                                        // deleteImages is called between the two isDeleting writes
                                        // in the same callback; the selection is cleared and
                                        // selection mode left only after it returns.
                                        isDeleting = true
                                        galleryManager.deleteImages(selectedImages, onLoadingScreenAction)
                                        selectedImages = emptyList()
                                        isSelecting = false
                                        isDeleting = false
                                    }
                                }
                                showDeleteDialog = true
                            }
                        )

                        // Leaving selection mode also clears the selection, so a later session
                        // starts empty.
                        ActionButton(
                            icon = CancelIcon,
                            containerColor = if (scrollState.value == 0) Dark else Light,
                            disabledContainerColor = if (scrollState.value == 0) Gray else DarkGray,
                            iconTint = if (scrollState.value == 0) Light else Dark,
                            disabledIconTint = if (scrollState.value == 0) Gray else DimGray,
                            contentColor = if (scrollState.value == 0) Light else Dark,
                            disabledContentColor = if (scrollState.value == 0) Gray else DimGray,
                            label = "Cancel",
                            width = (screenWidthDp() - 40) / 5,
                            rotation = 90f,
                            onClick = {
                                isSelecting = false
                                selectedImages = emptyList()
                            }
                        )

                        // Sized as the screen width over 4.5 (400 dp gives 88 dp); enabled while
                        // fewer than all images are selected, e.g. 3 of 10, and selecting replaces
                        // the list with every image.
                        ActionButton(
                            icon = SelectAllIcon,
                            containerColor = if (scrollState.value == 0) Dark else Light,
                            disabledContainerColor = if (scrollState.value == 0) Gray else DarkGray,
                            iconTint = if (scrollState.value == 0) Light else Dark,
                            disabledIconTint = if (scrollState.value == 0) Gray else DimGray,
                            contentColor = if (scrollState.value == 0) Light else Dark,
                            disabledContentColor = if (scrollState.value == 0) Gray else DimGray,
                            label = "Select All",
                            width = (screenWidthDp() / 4.5f).toInt(),
                            enabled = selectedImages.size < GalleryManager.promptImages.value!!.size,
                            onClick = {
                                selectedImages = GalleryManager.promptImages.value!!.values.toList()
                            }
                        )
                    }
                }
            }
        }
    }

    // The indicator appears only on the prompt tab while any request or download state is pending;
    // tapping it opens the gallery through switchTab.
    if (GenerationClient.requestStates.value!!.isNotEmpty() || GenerationClient.downloadStates.value!!.isNotEmpty()) {
        if (currentTab == PromptTab) {
            GenerationIndicator { switchTab(GalleryTab) }
        }
    }

    // Drawn after the main Box, so the panel sits above the screen content.
    if (showPromptHistory) {
        app.settings.CoreHelpers.PromptHistoryPanel(promptHistories) { prompt ->
            if (prompt != null) {
                // The chosen prompt replaces the field's text through the caller before focus is
                // requested.
                onValueChanged(prompt as String)
                // A finished generation may have switched to the Gallery under the sheet, taking the field away.
                if (currentTab == PromptTab) focusRequester.requestFocus()
                isPromptFocused = true
            }
            // The panel closes in every case, including a null result from dismissal.
            showPromptHistory = false
        }
    }

    // Both conditions are checked, so a cleared image hides the preview even if the flag is still
    // set.
    if (showImagePreview && previewImage != null) {
        ImagePreview(
            previewImage?.prompt ?: "",
            isOnline,
            isPremium,
            galleryManager,
            { imageId, action, value ->
                showImagePreview = false
                // The caller's action runs before the switch back, and the switch is skipped only
                // while returnTab is still NoTab.
                onGalleryPreviewAction(imageId, action, value)
                if (returnTab != NoTab) {
                    switchTab(returnTab)
                }
            },
            { imageId, reason -> onReport(imageId, reason) }
        )
    }

    if (showDeleteDialog) {
        // The dialog is raised only after deleteDialog has been filled, which is what the !!
        // relies on; it closes after the stored action has run, whichever button was pressed.
        ConfirmDialog(deleteDialog!!, isDeleting) { confirmed ->
            onDeleteConfirmed(confirmed)
            showDeleteDialog = false
        }
    }
}
