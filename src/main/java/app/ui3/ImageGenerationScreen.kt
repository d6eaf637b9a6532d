@file:OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)

package app.ui3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.rememberScrollState
import app.ui.compose.withComposer
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.account.AccountViewModel
import app.account.ImageCache
import app.billing.BillingManager
import app.billing.SubscriptionInfo
import app.account.RawSubscription
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.account.ImageCache as GalleryStore
import app.generation.DefaultSize
import app.generation.GenerationSnapshot
import app.generation.GenerationProcess
import app.generation.HistoryReader as PromptHistoryStore
import app.generation.SnapshotStore
import app.generation.AppStorage.getOtherDataDir as dataDir
import app.generation.AppStorage.getTodayDate as today
import app.generation.AppStorage
import app.generation2.SocketListener
import app.generation2.GenerationClient as ImageGenerator
import ads.AdController
import ads.AdHost
import app.ui4.ModelData as AiModel
import app.ui4.LoraModelData as ModelStyle
import app.ui4.ToastMessage
import app.ui4.getPriceFor as planLimit
import app.ui2.ShowEditSheet as EnhanceSheet
import app.ui2.ShowStyleSheet as RemixSheet
import app.ui2.ImageEditDialog as RestyleSheet
import app.ui2.ShowPromptSheet as VariationSheet
import app.ui2.InPaintingData as MaskDrawing
import app.ui2.EditSheet
import app.ui2.ExpandSheet
import app.ui2.HomeScreen
import app.ui2.OutPaintingData
import app.ui2.ToolPromptSheet
import app.ui2.UpscaleSheet
import app.settings.StyleTransferUi
import app.settings.ImageUpdateCoroutine
import app.settings.ModelEditorItem
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.currentComposer
import ob.x_2
import com.google.accompanist.permissions.isGranted
import com.calbetix.elraria.ui.MainActivity
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Content of the image generation screen: holds the screen state and shows the
 * generation content together with its sheets and dialogs.
 */
public class ImageGenerationScreen(
  private val viewModel: AccountViewModel,
  private val activity: Activity,
  private val session: SnapshotStore,
  private val imageCache: ImageCache,
  private val navController: NavController,
  private val fromHome: Boolean,
  private val modelMap: Map<String, AiModel>,
  private val styleMap: Map<String, ModelStyle>,
  private val onAction: AdController,
  private val onEvent: AdHost,
  private val isPro: Boolean,
  private val showBanner: Boolean,
) : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, changed: Int) = withComposer(composer, changed) {
    val storagePermission = rememberStoragePermission()
    val menuExpanded = remember { mutableStateOf(false) }
    val prompt = remember { mutableStateOf("") }
    val editPrompt = remember { mutableStateOf("") }
    val generator = remember { mutableStateOf(ImageGenerator(activity, viewModel)) }
    val models = remember { mutableStateOf(modelMap) }
    val styles = remember { mutableStateOf(styleMap) }
    val billing = remember {
      // Every `account.value!!` on this screen assumes the account is already loaded before
      // composition. A null account throws here.
      mutableStateOf(BillingManager(activity, viewModel, viewModel.accountState.value!!.accountId))
    }
    val isPremium = (billing.value.subscriptionState.value as SubscriptionInfo).isSubscribed ||
      (billing.value.subscriptionState.value as SubscriptionInfo).isSubscribed ||
      BillingManager.acknowledging.value == true
    val plan = (billing.value.subscriptionState.value as SubscriptionInfo).subType
    val tier = (billing.value.subscriptionState.value as SubscriptionInfo).perksLevel
    val isHighTier = tier > 2
    // The account's creation stamp has the form "<day>|time-…" (GenerateSessionTask). Only a
    // stamp that contains "|" and whose first field equals today() can pass the daily check, so
    // an account's first day allows fewer than three generations; any other stamp makes
    // underUsageLimit false.
    val usageStamp = viewModel.accountState.value!!.accountCreationDate
    val underUsageLimit = if (usageStamp.contains("|") &&
      viewModel.accountState.value!!.accountCreationDate.split("|")[0] == today()
    ) {
      viewModel.accountState.value!!.imagesGenerated < 3
    } else {
      false
    }
    // At tier 4 and above, the plan limit and the account's generation count are not used. Queued
    // and running jobs are each capped at 3 on their own.
    val withinLimit = if (tier >= 4) {
      ImageGenerator.requestStates.value!!.size < 3 && ImageGenerator.downloadStates.value!!.size < 3
    } else {
      // A set is used so a job id found in both the queued and the running map counts only once.
      val activeJobs = LinkedHashSet<Any>()
      activeJobs.addAll(ImageGenerator.requestStates.value!!.keys)
      activeJobs.addAll(ImageGenerator.downloadStates.value!!.keys)
      // When the plan has no entry in planLimits, the account-wide default limit applies.
      val limit = planLimit(plan, (viewModel.dataMap.value as Map<String, RawSubscription>)) ?: (AccountViewModel.modeState.value as Int)
      // For example, limit 10 with generationCount 8: one active job gives used 9, and 10 > 9
      // allows it. Two active jobs give used 10, which blocks. With no active jobs, the limit is
      // not checked at all.
      val used = activeJobs.size + viewModel.accountState.value!!.imagesGenerated
      // Without active jobs a new one is always allowed
      activeJobs.isEmpty() || (limit > used && activeJobs.size < 3)
    }
    // Kept in state so the callbacks below read the result of the latest composition.
    val canGenerate = rememberUpdatedState(withinLimit)
    val hasActiveJobs = ImageGenerator.requestStates.value!!.isNotEmpty() ||
      ImageGenerator.downloadStates.value!!.isNotEmpty()
    // The model map must contain this id. Otherwise the first composition throws.
    val selectedModel = remember { mutableStateOf(models.value["runware+100@1"]!!) }
    val showModelPicker = remember { mutableStateOf(false) }
    val showStylePicker = remember { mutableStateOf(false) }
    val pendingModel = remember { mutableStateOf<AiModel?>(null) }
    val pendingStyle = remember { mutableStateOf<ModelStyle?>(null) }
    val imageSize = remember { mutableStateOf(DefaultSize.defaultSize as Pair<Int, Int>) }
    val selectedStyles = remember { mutableStateOf(emptyMap<String, Int>()) }
    // If the selected model has been removed from models, there are no style options. Families not
    // listed fall under the "sd3" key, and every family maps to the full styles map.
    val styleOptions = if (models.value[selectedModel.value.modelID] != null) {
      styles.value.filterValues { it.sdType == selectedModel.value.sdType }
    } else {
      emptyMap()
    }
    // A remembered copy of models. It is refreshed from models only when the model settings sheet
    // confirms, not when a model is removed.
    val modelList = remember { mutableStateOf<Any?>(models.value.values.toList()) }
    val referenceImages = remember { mutableStateOf(emptyList<String>()) }
    val isDownloading = remember { mutableStateOf(false) }
    val showStorageRationale = remember { mutableStateOf(false) }
    val showNotificationPrompt = remember { mutableStateOf(false) }
    val showProfile = remember { mutableStateOf(false) }
    val showStatus = remember { mutableStateOf(false) }
    val statusSuccess = remember { mutableStateOf<Boolean?>(null) }
    val showPaywall = remember { mutableStateOf(false) }
    val versionName = remember { mutableStateOf(activity.packageManager.getPackageInfo(activity.packageName, 0).versionName ?: "") }
    val selectedPlan = remember { mutableStateOf("yearly") }
    val seed = remember { mutableStateOf<Long?>(null) }
    val lockSeed = remember { mutableStateOf(false) }
    val highQuality = remember { mutableStateOf(false) }
    val steps = remember { mutableIntStateOf(20) }
    val guidanceScale = remember { mutableFloatStateOf(7.0f) }
    val samplerIndex = remember { mutableIntStateOf(0) }
    val strength = remember { mutableFloatStateOf(0.8f) }
    val upscaleFactor = remember { mutableIntStateOf(1) }
    val imageCount = remember { mutableIntStateOf(1) }
    val scope = rememberCoroutineScope()
    val inputImage = remember { mutableStateOf<Bitmap?>(null) }
    val maskImage = remember { mutableStateOf<Bitmap?>(null) }
    val faceSlots = remember {
      // Four face slots with keys 0 to 3. Picking an image or clearing a slot replaces the value
      // under its key.
      mutableStateOf(mapOf<Int, Bitmap?>(0 to null, 1 to null, 2 to null, 3 to null))
    }
    // Seconds left to wait for an edit's uploads: its task is queued only once they are done.
    val uploadWait = remember { mutableIntStateOf(0) }
    // The sides and model chosen in the outpainting screen.
    val outpaintSides = remember { mutableStateOf<OutPaintingData?>(null) }
    val selectedTool = remember { mutableIntStateOf(-1) }
    val showEnhanceSheet = remember { mutableStateOf(false) }
    val showVariationSheet = remember { mutableStateOf(false) }
    val showEditSheet = remember { mutableStateOf(false) }
    val exportFormat = remember { mutableStateOf(Bitmap.CompressFormat.JPEG) }
    val exportExtension = remember { mutableStateOf("jpg") }
    val showCompare = remember { mutableStateOf(false) }
    val compareAfter = remember { mutableStateOf<Bitmap?>(null) }
    val compareBefore = remember { mutableStateOf<Bitmap?>(null) }
    val pageIndex = remember { mutableIntStateOf(0) }
    val refreshCounter = remember { mutableIntStateOf(0) }
    val isSaving = remember { mutableStateOf(false) }
    val adHelper = remember { mutableStateOf(onAction) }
    val notificationPermission = rememberNotificationPermission()
    val isLoading = remember { mutableStateOf(false) }
    val pickForEdit = remember { mutableStateOf(false) }
    val pickForFace = remember { mutableStateOf(false) }
    val faceSlotIndex = remember { mutableIntStateOf(0) }
    val seedInput = remember { mutableStateOf<Any?>(null) }
    val firstLoad = remember { mutableStateOf(true) }
    val paywallPage = remember { mutableIntStateOf(0) }
    val hasGenerated = remember { mutableStateOf(false) }
    val showImageSource = remember { mutableStateOf(false) }
    val adShown = remember { mutableStateOf(false) }
    val showUpdateDialog = remember { mutableStateOf(false) }
    // The store page the update notice and the update screen open.
    val storeIntent = remember { android.content.Intent(android.content.Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.calbetix.elraria")) }
    // The markers below are files in the data directory. Once a marker file exists, its prompt or
    // flag stays off on later launches. The tool chooser's marker is the one its "Never show this
    // screen automatically" box writes (StorageAction kind 0).
    val showOnboarding = remember { mutableStateOf(!AppStorage.getFeaturedEditsFlagFile(activity).exists()) }
    val onboardingStarted = remember { mutableStateOf(false) }
    // The installed build is version 83
    val updateAvailable = remember {
      mutableStateOf(viewModel.accountState.value!!.versionInfo!!.latestVersion > 83)
    }
    val products = billing.value.perksState.value!!
    val showRewardAd = remember { mutableStateOf(false) }
    val showRemixSheet = remember { mutableStateOf(false) }
    val showPolicies = remember {
      mutableStateOf(!File(dataDir(activity), "/policiesFile.txt").exists())
    }
    val policyPage = remember { mutableIntStateOf(0) }
    val showMessage = remember { mutableStateOf(false) }
    val showUpgradePrompt = remember { mutableStateOf(false) }
    val message = remember { mutableStateOf<ToastMessage?>(null) }
    val showLimitWarning = remember { mutableStateOf(false) }
    val showPromptDialog = remember { mutableStateOf(false) }
    // Evaluated once, when first remembered. It is true only when the update is mandatory and
    // newer than the installed build.
    val forceUpdate = remember {
      mutableStateOf(
        viewModel.accountState.value!!.versionInfo!!.mustUpdate &&
          viewModel.accountState.value!!.versionInfo!!.latestVersion > 83
      )
    }
    val generationSnapshots = remember { mutableStateOf(session.snapshots.value as Map<String, GenerationSnapshot>) }
    val activeSnapshotId = remember { mutableStateOf(SnapshotStore.currentId.value as String?) }
    val snapshotsLoaded = remember { mutableStateOf(false) }
    val generationFailed = remember { mutableStateOf(false) }
    val showSubscriptionInfo = remember { mutableStateOf(false) }
    val ratingRequested = remember { mutableStateOf(false) }
    val profileNeverClicked = remember {
      mutableStateOf(!File(dataDir(activity), "/profileNeverClicked.txt").exists())
    }
    val showDetails = remember { mutableStateOf(false) }
    val promptSuggestion = remember { mutableStateOf<String?>(null) }
    val showPromptEditor = remember { mutableStateOf(false) }
    val enhancePrompt = remember { mutableStateOf(false) }
    val promptStore = remember { mutableStateOf(PromptHistoryStore(activity)) }
    val promptHistory = remember { mutableStateOf(promptStore.value.readHistory() as List<app.generation.PromptHistory>) }
    val showModelSettings = remember { mutableStateOf(false) }
    val cancelRequested = remember { mutableStateOf(false) }
    val statusText = remember { mutableStateOf("Loading...") }
    val showRestyleSheet = remember { mutableStateOf(false) }
    val showInpaintSheet = remember { mutableStateOf(false) }
    val showExpandSheet = remember { mutableStateOf(false) }
    val showUpscaleSheet = remember { mutableStateOf(false) }
    val showFaceSwapSheet = remember { mutableStateOf(false) }
    val showRemoveBackground = remember { mutableStateOf(false) }
    val showReplaceBackground = remember { mutableStateOf(false) }
    val maskDrawing = remember { mutableStateOf<MaskDrawing?>(null) }
    val restyleResult = remember { mutableStateOf<Any?>(null) }
    val faceSwapResult = remember { mutableStateOf<Any?>(null) }
    val showInterstitial = remember { mutableStateOf(false) }
    val showFreeFeatures = remember { mutableStateOf(false) }
    val featureDialogOpen = remember { mutableStateOf(false) }
    val neverShowFeatures = remember { mutableStateOf(app.generation.AppStorage.getFeaturedEditsFlagFile(activity).exists()) }
    val tryFeature = remember { mutableStateOf<Any?>(false) }
    val featureDialog = remember { mutableStateOf(app.ui4.FeatureDialogState()) }
    // GenerateTask's working states, one per slot: it clears loading and resets busy (a request
    // starts not busy, so the last run, true, has every request checked) and marks a ban; the
    // interstitial clears the ad result and marks the ad ready; the rewarded flow reads the ad
    // check (false: no rewarded ad) and marks the shown ad and the reached limit.
    val requestLoading = remember { mutableStateOf<Any?>(false) }
    val lastRun = remember { mutableStateOf<Any?>(true) }
    val requestBusy = remember { mutableStateOf<Any?>(false) }
    val adResult = remember { mutableStateOf<Any?>(null) }
    val adReady = remember { mutableStateOf<Any?>(false) }
    val adChecking = remember { mutableStateOf<Any?>(false) }
    val rewardShown = remember { mutableStateOf<Any?>(false) }
    val limitReached = remember { mutableStateOf<Any?>(false) }
    val banned = remember { mutableStateOf<Any?>(false) }
    val requestSent = remember { mutableStateOf(false) }
    val banCount = remember { mutableIntStateOf(0) }
    // Reopens the tool chooser (the profile sheet's tools entry); at start the chooser follows
    // showOnboarding.
    val showToolsHint = remember { mutableStateOf(false) }

    // Shows the ad at most once for as long as this composition keeps adShown.
    val showAdIfReady: () -> Unit = {
      if (!adShown.value) {
        adHelper.value.show()
        adShown.value = true
      }
    }
    val closeMenus: () -> Unit = {
      isDownloading.value = false
      menuExpanded.value = false
      showRewardAd.value = false
      isSaving.value = false
    }
    // The picked image is routed by flag in a fixed order: edit mask, then face slot, otherwise
    // the input image. Only the first flag that is set is consumed. The bitmap is
    // null when the stream cannot be opened or decoding fails.
    // Both picture sources (the device picker and the app's gallery) hand their bitmap here.
    val routePicked: (Bitmap?) -> Unit = { bitmap ->
      when {
        pickForEdit.value -> {
          maskImage.value = bitmap
          pickForEdit.value = false
        }
        pickForFace.value -> {
          faceSlots.value = faceSlots.value + (faceSlotIndex.intValue to bitmap)
          pickForFace.value = false
        }
        else -> inputImage.value = bitmap
      }
    }
    val imagePicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
      if (uri != null) {
        scope.launch {
          routePicked(activity.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) })
        }
      }
    }
    // With no tool selected, and for the prompt-only tools 14 and 15, the chosen size is used.
    // With a tool and an input image, the size comes from that image, except tool 5, which takes
    // the mask image size and falls back to the default size per dimension. With a tool and no
    // input image, the default size is used. Read when a request is made, so a size chosen just
    // before (the prompt-only tools' sheet) is the one sent.
    val outputSize = { if (selectedTool.intValue == -1 || selectedTool.intValue >= 14) {
      imageSize.value
    } else if (inputImage.value != null) {
      if (selectedTool.intValue == 5) {
        Pair(
          maskImage.value?.width ?: (DefaultSize.defaultSize.first as Int),
          maskImage.value?.height ?: (DefaultSize.defaultSize.second as Int),
        )
      } else {
        Pair(inputImage.value!!.width, inputImage.value!!.height)
      }
    } else {
      DefaultSize.defaultSize as Pair<Int, Int>
    } }
    val openStorageRationale: () -> Unit = { showStorageRationale.value = true }
    val launchImagePicker: () -> Unit = {
      showImageSource.value = true
    }
    val requestNotifications: () -> Unit = {
      if (!notificationPermission.status.isGranted) showNotificationPrompt.value = true
    }
    val resetSeed: () -> Unit = {
      seed.value = null
      seedInput.value = null
    }
    // Applying a snapshot locks the seed exactly when it carries one (an absent seed is stored as
    // ""). The input image becomes the snapshot's stored init image, or none.
    val restoreSnapshot: (GenerationSnapshot) -> Unit = { snapshot ->
      models.value[snapshot.model]?.let { selectedModel.value = it }
      imageSize.value = snapshot.aspectRatio as Pair<Int, Int>
      selectedStyles.value = (snapshot.loraModels ?: emptyMap<String, Int>()) as Map<String, Int>
      prompt.value = snapshot.prompt ?: ""
      restyleResult.value = snapshot.style
      seed.value = snapshot.seed?.toLongOrNull()
      lockSeed.value = seed.value != null
      highQuality.value = snapshot.highQuality
      steps.intValue = snapshot.denoisingSteps
      guidanceScale.floatValue = snapshot.cfgScale
      samplerIndex.intValue = snapshot.clipSkip
      strength.floatValue = snapshot.strength
      imageCount.intValue = snapshot.samples
      referenceImages.value = (snapshot.negativeWords ?: emptyList<String>()) as List<String>
      inputImage.value = snapshot.initImage?.let { BitmapFactory.decodeFile(it) }
    }
    // SaveSnapshotTask appends the settings to the snapshots file and reloads the store. The seed
    // is stored only while it is locked, so an unlocked seed is never restored.
    val saveSnapshot: () -> Unit = {
      scope.launch(
        block = SaveSnapshotTask(
          session, activity, {}, prompt, inputImage, selectedModel, imageSize, selectedStyles, referenceImages,
          highQuality, if (lockSeed.value) seed else mutableStateOf<Long?>(null), guidanceScale, steps, samplerIndex,
          strength, imageCount, restyleResult, null,
        ) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit,
      )
    }
    // The Snapshots page's options: SnapshotLambda kind 1 loads a snapshot through
    // SnapshotSyncHandler mode 0 (into the prompt page's states), saves the current settings
    // through mode 1 (SaveSnapshotTask, then DispatchTask's "Snapshot saved"), deletes one and
    // marks the one loaded on startup. SnapshotElementCopier copies one element by its code.
    val snapshotActions = remember {
      app.ui.compose.SnapshotLambda(
        SnapshotSyncHandler(
          models, selectedModel as MutableState<AiModel?>, imageSize as MutableState<Any?>, styles,
          selectedStyles as MutableState<Map<String, Any?>>, prompt as MutableState<String?>,
          highQuality as MutableState<Boolean?>, seed, guidanceScale, samplerIndex, steps, strength, imageCount,
          prompt, restyleResult, inputImage as MutableState<Any?>,
        ),
        activity,
        SnapshotSyncHandler(
          session, activity, prompt as MutableState<Map<String, AiModel>>, inputImage as MutableState<AiModel?>,
          selectedModel as MutableState<Any?>, imageSize as MutableState<Map<String, ModelStyle>>,
          selectedStyles as MutableState<Map<String, Any?>>, referenceImages as MutableState<String?>,
          highQuality as MutableState<Boolean?>, seed, guidanceScale, steps, samplerIndex, strength, imageCount,
          restyleResult as MutableState<String>,
        ) as app.screens.DispatchHandler,
        session, generationSnapshots, activeSnapshotId,
      )
    }
    val copySnapshotElement = remember {
      SnapshotElementCopier(
        activity, generationSnapshots, models, selectedModel as MutableState<AiModel?>,
        selectedStyles as MutableState<Map<String, ModelStyle>>, styles, imageSize as MutableState<Any?>, seed,
        imageCount, referenceImages as MutableState<List<*>>, strength, guidanceScale, steps, prompt, inputImage, restyleResult, samplerIndex,
      )
    }
    // A request goes through the first commit's chain: SignInResultHandler launches GenerateTask
    // (ban, daily limit, interstitial), which hands it to GenerationRunner to send; as it starts,
    // the prompt is cleared when the setting "Clear prompt when you start generating" is on.
    val runRequest: (Any?) -> Unit = { request ->
      scope.launch(
        block = GenerationRunner(
          { if (app.device.DeviceInfo.getInfo(activity).resetOnDone) prompt.value = "" }, {}, activity, {},
          request as GenerationProcess, viewModel, isPremium, {}, imageCache, isLoading,
          exportFormat, exportExtension, prompt, requestSent, null, null, inputImage, null, null, null, null, null,
          null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
        ) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit,
      )
    }
    val generateRequest = SignInResultHandler(
      viewModel, false, isPremium, true, plan, scope, runRequest, runRequest, requestLoading, lastRun,
      requestBusy, onAction, adResult, adReady, selectedTool, activity, onEvent, adChecking,
      rewardShown, limitReached, message.let { it as MutableState<Any?> }, banCount, banned,
      showMessage.let { it as MutableState<Any?> },
    )
    // The snapshot is saved and the generator is called before resetSeed(), so both still see the
    // current seed.
    val generateEdit: () -> Unit = {
      closeMenus()
      requestNotifications()
      if (!isPremium) showAdIfReady()
      isLoading.value = true
      promptStore.value.addPrompt(prompt.value)
      promptHistory.value = promptStore.value.readHistory() as List<app.generation.PromptHistory>
      if (app.device.DeviceInfo.getInfo(activity).saveSnapshotAfterEachGeneration) saveSnapshot()
      // An edit is the same request with the tool as its mode and the tool's inputs.
      generateRequest(GenerationProcess(
        activity, prompt.value, selectedModel.value, selectedTool.intValue, inputImage.value, maskImage.value,
        generator.value, selectedStyles.value, outputSize(), referenceImages.value, seed.value, false,
        steps.intValue, guidanceScale.floatValue, strength.floatValue, samplerIndex.intValue, viewModel,
        editPrompt.value, viewModel.tokenState.value!!, viewModel.scopeState.value!!, imageCount.intValue,
        promptSuggestion.value, maskDrawing.value, outpaintSides.value, upscaleFactor.intValue,
        faceSwapResult.value as app.ui2.PhotoMakerData?,
      ))
      uploadWait.intValue = 60
      resetSeed()
    }
    val generateImage: () -> Unit = {
      closeMenus()
      requestNotifications()
      if (!isPremium) showAdIfReady()
      isLoading.value = true
      promptStore.value.addPrompt(prompt.value)
      promptHistory.value = promptStore.value.readHistory() as List<app.generation.PromptHistory>
      if (app.device.DeviceInfo.getInfo(activity).saveSnapshotAfterEachGeneration) saveSnapshot()
      generateRequest(GenerationProcess(
        activity, prompt.value, selectedModel.value, selectedTool.intValue, inputImage.value, maskImage.value,
        generator.value, selectedStyles.value, outputSize(), referenceImages.value, seed.value, false,
        steps.intValue, guidanceScale.floatValue, strength.floatValue, samplerIndex.intValue, viewModel,
        promptSuggestion.value, viewModel.tokenState.value!!, viewModel.scopeState.value!!, imageCount.intValue,
        promptSuggestion.value, null, null, upscaleFactor.intValue, null,
      ))
      resetSeed()
    }
    // Order matters. While the policies dialog is pending, it returns to page 0 and nothing is
    // generated. A non-premium user is blocked only when both the daily usage check and the job
    // limit fail.
    val onGenerate: () -> Unit = {
      when {
        showPolicies.value -> policyPage.intValue = 0
        !isPremium && !underUsageLimit && !canGenerate.value -> showUpgradePrompt.value = true
        else -> {
          hasGenerated.value = true
          generationFailed.value = false
          // The interstitial is only for non-premium users below the high tier.
          if (!isPremium && !isHighTier) showInterstitial.value = true
          if (selectedTool.intValue == -1) generateImage() else generateEdit()
        }
      }
    }
    // Observed while the screen is shown, and again when "Load on startup" puts a new holder in currentId.
    DisposableEffect(session, SnapshotStore.currentId) {
      val snapshotsObserver = Observer<Any?> { generationSnapshots.value = it as Map<String, GenerationSnapshot> }
      val currentIdObserver = Observer<Any?> { activeSnapshotId.value = it as String? }
      val currentId = SnapshotStore.currentId
      session.snapshots.observeForever(snapshotsObserver)
      currentId.observeForever(currentIdObserver)
      onDispose {
        session.snapshots.removeObserver(snapshotsObserver)
        currentId.removeObserver(currentIdObserver)
      }
    }
    // A style is unlocked for premium users, for indexes below the tier, or when the model has no
    // styles of its family (or is unknown). For example, tier 2 unlocks indexes 0 and 1.
    val isStyleUnlocked: (String, String, Int) -> Boolean = { modelId, _, index ->
      isPremium || index < tier ||
        (models.value[modelId]?.let { model -> styles.value.values.none { it.sdType == model.sdType } } ?: true)
    }
    // The image preview's copy and reuse actions write the chosen gallery's values into the prompt
    // page's states.
    @Suppress("UNCHECKED_CAST")
    val imageActions = ActionHandler(
      activity, prompt, promptSuggestion, seed, showDetails, selectedTool, inputImage, showEnhanceSheet,
      showInpaintSheet, showExpandSheet, models, selectedModel,
      (selectedStyles as androidx.compose.runtime.MutableState<*>) as androidx.compose.runtime.MutableState<Map<String, ModelStyle>>,
      styles, imageSize,
    )
    val retryGeneration: () -> Unit = {
      generationFailed.value = false
      cancelRequested.value = false
      onGenerate()
    }
    // The flag is set before the cancel call, so it is already set by the time the generator
    // reacts.
    val cancelGeneration: (String) -> Unit = { id ->
      cancelRequested.value = true
      ImageGenerator.removeKey(id) {}
    }
    // With a tool selected, a non-premium user past the daily usage check goes through the warning
    // dialog first. Confirming it still goes through onGenerate's checks.
    val applyTool: () -> Unit = {
      if (!isPremium && !underUsageLimit && selectedTool.intValue != -1) {
        showLimitWarning.value = true
      } else {
        onGenerate()
      }
    }
    // Opening a tool selects it and opens its sheet: the image-only edits ShowEditSheet, the
    // prompt edits ShowPromptSheet, style transfer the style sheet, the restyles their intensity,
    // face swap its two pictures, outpainting its sides, inpainting its mask, photo maker its
    // faces and the prompt-only makers their prompt panel.
    val openTool: (Int) -> Unit = { tool ->
      selectedTool.intValue = tool
      when (tool) {
        2, 4 -> showEnhanceSheet.value = true
        0, 6, 7 -> showVariationSheet.value = true
        8 -> showRemixSheet.value = true
        11, 12 -> showExpandSheet.value = true
        3 -> showUpscaleSheet.value = true
        5 -> showEditSheet.value = true
        9 -> showRestyleSheet.value = true
        10 -> showInpaintSheet.value = true
        13 -> showFaceSwapSheet.value = true
        14 -> showRemoveBackground.value = true
        15 -> showReplaceBackground.value = true
      }
    }

    LaunchedEffect(ImageGenerator.requestStates) {
      if (!isPro) adHelper.value.initialize()
      // Moves finished socket results of tracked requests over to the downloads.
      (FetchPendingImagesJob(generator, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)(this)
      // Scans the tracked requests: timeouts, status polls (restore, face swap, face lock, insta
      // model over HTTP), and the failure notice for failed ones.
      (PendingLaunchCoroutine(scope, generator, notificationPermission, true, mutableStateOf(app.generation.GenerationFailedNotifier(activity)), null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)(this)
    }
    LaunchedEffect(ImageGenerator.downloadStates) {
      (PurchaseLaunchJob(activity, imageCache, generator, viewModel, isPremium, scope, isLoading, true, isDownloading, hasGenerated, generationFailed, notificationPermission, mutableStateOf(app.generation.GenerationFailedNotifier(activity)), showNotificationPrompt, mutableStateOf(false), mutableStateOf(false), null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)(this)
      firstLoad.value = false
      // The reward ad is offered only after results are collected, and only to users who are
      // neither pro nor premium, have generated in this session, and have not yet seen the ad.
      if (!isPro && !isPremium && hasGenerated.value && !adShown.value) showRewardAd.value = true
    }
    LaunchedEffect(Unit) {
      // Queries the purchases (SubscriptionChecker) and, with the flag, repairs the image files.
      (PurchasesUpdateJob(viewModel, showBanner, imageCache, billing, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)(this)
    }
    // Any change in the purchase-processing flag (PurchaseProcessor sets it) closes the paywall.
    LaunchedEffect(BillingManager.restoring.value) {
      showPaywall.value = false
    }
    // Restores the active snapshot once. snapshotsLoaded keeps a later run from overwriting the
    // user's edits.
    LaunchedEffect(Unit) {
      if (!snapshotsLoaded.value) {
        activeSnapshotId.value?.let { id -> generationSnapshots.value[id]?.let(restoreSnapshot) }
        snapshotsLoaded.value = true
      }
    }
    // Runs on the first composition and on every model change. It replaces steps and guidance with
    // the model's defaults (lightning models 8 and 3.0, as GenerationProcess sends them; others
    // 20 and 7.0) and keeps only the selected styles whose key is still in styles.
    LaunchedEffect(selectedModel.value) {
      val lightning = selectedModel.value.modelClass == "lightning"
      steps.intValue = if (lightning) 8 else 20
      guidanceScale.floatValue = if (lightning) 3.0f else 7.0f
      selectedStyles.value = selectedStyles.value.filterKeys { styles.value.containsKey(it) }
    }
    // The account (and its generation count) is fetched again whenever the downloads change.
    LaunchedEffect(ImageGenerator.downloadStates.value?.size) {
      viewModel.fetchData(viewModel.accountState.value!!.accountId, true, true, "generation progress") { _: Any? -> Unit }
    }
    // The job and result maps are swapped for new holders outside composition; while jobs are
    // active, or an edit's uploads may still queue its task, the screen reads them again every
    // second, so the effects keyed on them run again.
    val jobsTick = remember { mutableIntStateOf(0) }
    LaunchedEffect(hasActiveJobs, uploadWait.intValue > 0, jobsTick.intValue) {
      if (hasActiveJobs) uploadWait.intValue = 0
      if (hasActiveJobs || uploadWait.intValue > 0) {
        kotlinx.coroutines.delay(1000)
        if (uploadWait.intValue > 0) uploadWait.intValue--
        jobsTick.intValue++
      }
    }
    // New socket results are checked against the tracked requests.
    LaunchedEffect(SocketListener.pendingResults) {
      (FetchPendingImagesJob(generator, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)(this)
    }
    // Keeps the task socket alive: a ping after 20 s, a reconnect when no pong came 10 s later;
    // each round steps the count, which starts the next round.
    val pingRound = remember { mutableIntStateOf(0) }
    LaunchedEffect(pingRound.intValue) {
      SignInPinger(pingRound, generator).run()
    }
    LaunchedEffect(pageIndex.intValue) {
      // The gallery is read again from the arts data file (it has no pages of its own).
      imageCache.loadPromptImages()
    }
    // The side menu's "Refresh images": ClearCacheTask reads the gallery again from the arts data
    // file, leaving out records whose images are gone.
    LaunchedEffect(refreshCounter.intValue) {
      (ClearCacheTask(imageCache, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)(this)
    }
    // A finished edit of a picture (GenerationProcess writes its first image, then puts its name in
    // pendingIds) opens the before/after comparison of the picture and the result when the setting
    // "Show 'Before' and 'After' slider..." (showImage2ImageCompare) is on. Prompt-only tools (13
    // to 15) have no old picture. The holder is read here: ImageDownloadTask may replace it anytime.
    val finishedIds = GalleryStore.pendingIds
    LaunchedEffect(finishedIds) {
      val finished = finishedIds.value as? String
      val after = if (finished != null && selectedTool.intValue in 0..12 && inputImage.value != null && app.device.DeviceInfo.getInfo(activity).showImage2ImageCompare) {
        BitmapFactory.decodeFile(File(AppStorage.getArtsDir(activity), "$finished.webp").path)
      } else null
      if (after != null) {
        compareBefore.value = inputImage.value
        compareAfter.value = after
        showCompare.value = true
      }
    }
    // Back is intercepted only while one of these four is shown. It also resets the tool selection
    // to -1.
    BackHandler(showProfile.value || showEnhanceSheet.value || showCompare.value || showOnboarding.value) {
      showEnhanceSheet.value = false
      showCompare.value = false
      selectedTool.intValue = -1
      showOnboarding.value = false
    }

    // The main content stays hidden while onboarding is shown and no tool has been chosen from it
    // yet.
    if (!(showOnboarding.value && !onboardingStarted.value)) {
      GenerationContent(
        prompt.value, inputImage.value, promptSuggestion.value, canGenerate.value, tier, imageCount.intValue,
        { imageCount.intValue = it },
        imageCache, isHighTier, imageSize.value, steps.intValue, guidanceScale.floatValue,
        samplerIndex.intValue, strength.floatValue, seed.value, referenceImages.value, selectedModel.value,
        selectedStyles.value, models.value, styles.value, profileNeverClicked.value, updateAvailable.value,
        promptHistory.value, generationSnapshots.value, activeSnapshotId.value, onboardingStarted.value,
        { showUpgradePrompt.value = true },
        { prompt.value = it },
        { promptSuggestion.value = it.ifEmpty { null } },
        { action ->
          when (action) {
            // The prompt page's own edits (a random or example prompt, "Reset all").
            is String -> prompt.value = action
            UiAction.GENERATE -> {
              // A locked model or LoRA asks for a subscription instead of generating.
              ModelSelectionCheck(tier, isPremium, styles)(selectedModel.value, selectedStyles.value.keys.toList()) { allowed ->
                if (!allowed) {
                  showUpgradePrompt.value = true
                  android.widget.Toast.makeText(activity, "Selected model requires a subscription", android.widget.Toast.LENGTH_SHORT).show()
                } else {
                  showDetails.value = false
                  // A tool that needs an image but has none opens the picker instead of generating.
                  if (selectedTool.intValue != -1 && inputImage.value == null) launchImagePicker() else applyTool()
                }
              }
            }
            // The options panel's actions, as ActionDispatcher3 routes them.
            UiAction.PICK_IMAGE -> if (storagePermission.status.isGranted) launchImagePicker() else openStorageRationale()
            UiAction.REMOVE_IMAGE -> inputImage.value = null
            UiAction.SHOW_MODELS -> showModelPicker.value = true
            UiAction.SHOW_LORA_MODELS -> showStylePicker.value = true
            // The header's menu, token and update banner.
            UiAction.SHOW_MENU -> showProfile.value = true
            UiAction.SUBSCRIPTIONS -> showPaywall.value = true
            UiAction.VERSION -> showUpdateDialog.value = true
            UiAction.TOGGLE_OPEN_GALLERY -> onboardingStarted.value = false
          }
        },
        { imageSize.value = it },
        { action ->
          // The gallery's actions as edit options (app.ui2.options ids); close clears the tool.
          selectedTool.intValue = when (action) {
            ImageAction.REMOVE_BG -> 2
            ImageAction.UPSCALE -> 3
            ImageAction.OUTPAINT -> 9
            ImageAction.INPAINT -> 10
            ImageAction.CLOSE -> -1
            else -> 0
          }
          // Choosing a tool closes any tool sheet that is already open.
          showEnhanceSheet.value = false
          showEditSheet.value = false
          showRemixSheet.value = false
          showUpscaleSheet.value = false
          showExpandSheet.value = false
        },
        { steps.intValue = it },
        { guidanceScale.floatValue = it },
        { samplerIndex.intValue = it },
        { strength.floatValue = it },
        { id, retry -> if (retry) retryGeneration() else cancelGeneration(id) },
        { imageId, action, _ ->
          // The previewed image goes in as the input image of the chosen edit.
          when (action) {
            "close" -> Unit
            "copy_prompt" -> imageActions(ImageAction.COPY_PROMPT, GalleryStore.promptImages.value!![imageId], null)
            "copy_style" -> imageActions(ImageAction.COPY_STYLE, GalleryStore.promptImages.value!![imageId], null)
            "copy_seed" -> imageActions(ImageAction.COPY_SEED, GalleryStore.promptImages.value!![imageId], null)
            "reuse_settings" -> imageActions(ImageAction.REUSE_SETTINGS, GalleryStore.promptImages.value!![imageId], null)
            else -> {
              inputImage.value = GalleryStore.promptImages.value!!.values.firstNotNullOfOrNull { it.thumbnails[imageId] as Bitmap? }
              openTool(when (action) { "remove_bg" -> 2; "upscale" -> 3; "remix" -> 8; else -> 0 })
            }
          }
        },
        { option, id ->
          snapshotActions(option, id)
          // "Load on startup" puts a new holder in SnapshotStore.currentId; the page reads it back.
          activeSnapshotId.value = SnapshotStore.currentId.value as String?
        },
        copySnapshotElement,
        app.ui5.ScreenContent(statusText, statusSuccess, showStatus, 6)::invoke,
        { seed.value = it },
        { referenceImages.value = referenceImages.value + it },
        { referenceImages.value = referenceImages.value - it },
        { imageId, reason ->
          app.ui5.ScreenContent(viewModel, message, showMessage, 7)(GalleryStore.promptImages.value!![imageId], reason)
        },
      )
    }
    // The banner (BannerAdFactory) sits at the foot of the screen for users who see ads, as the ads
    // are started above; the Mobile Ads stand-in fills nothing.
    if (!isPro) Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) { androidx.compose.ui.viewinterop.AndroidView(BannerAdFactory) }
    if (showOnboarding.value) {
      // Choosing a tool here marks onboarding as started, which brings the main content back on
      // its Gallery tab.
      HomeChooser { tool ->
        openTool(tool)
        showOnboarding.value = false
        onboardingStarted.value = true
      }
    }
    if (showModelPicker.value && !showModelSettings.value) {
      // The first commit's picker (ModelPickerContent). A model above the plan is refused by
      // ModelSelectAction's no-access branch, the twin of ModelPickerLambda case 2 (not built): the
      // upgrade prompt and the subscription message, and the selection stays.
      val pickerModels = remember(models.value) { mutableStateOf(models.value.values.toList()) }
      // A custom model's Edit and Delete: SnapshotLambda kind 2 (the model settings sheet edits
      // pendingModel; a delete drops it from models and the picker's list).
      val modelActions = remember(pickerModels) { app.ui.compose.SnapshotLambda(activity, models, pendingModel, showModelSettings, selectedModel, pickerModels, 2) }
      val refused = ModelSelectAction(kotlin.jvm.internal.Ref.IntRef(), tier, activity, viewModel, plan, {}, remember { mutableStateOf(null) },
        selectedModel, showUpgradePrompt, remember { mutableIntStateOf(-1) }, showUpgradePrompt)
      ModelPickerContent(isPremium, selectedModel, pickerModels, refused, showModelPicker, showUpgradePrompt, modelActions as (Composer, Int) -> Unit, 0, 0)(currentComposer, 0)
    }
    if (showStylePicker.value && !showModelSettings.value) {
      // LoraPickerContent empties its first state when the dimmed area outside the sheet is tapped.
      val loraSheet = remember { mutableStateOf("open") }
      LaunchedEffect(loraSheet.value) { if (loraSheet.value.isEmpty()) showStylePicker.value = false }
      app.settings.LoraPickerContent(
        loraSheet,
        styleOptions,
        selectedStyles.value,
        rememberScrollState(),
        { style, delete ->
          // A custom model's confirmed delete passes true; "Add custom model" passes null and true.
          if (style != null && delete) {
            ModelActionHandler(activity, styles as MutableState<*> as MutableState<Any?>, selectedModel as MutableState<*> as MutableState<Any?>, selectedModel as MutableState<*> as MutableState<Any?>, selectedStyles as MutableState<*> as MutableState<Any?>, 1)(app.ui4.ModelAction.DELETE_LORA_MODEL, style.modelID)
          } else {
            pendingStyle.value = style
            showModelSettings.value = true
          }
        },
        isPremium,
        { style, weight -> selectedStyles.value = selectedStyles.value + (style.modelID to weight) },
        { style -> selectedStyles.value = selectedStyles.value - style.modelID },
        remember(styleOptions) { mutableStateOf(styleOptions.values.toList()) },
        remember(styleOptions) { mutableStateOf(styleOptions.values.any { it.isCustomModel }) },
      )
    }
    if (showDetails.value) {
      ImageDetailsSheet(
        inputImage.value,
        prompt.value,
        styles.value,
        selectedModel.value,
        selectedStyles.value,
        promptSuggestion.value,
        { tool ->
          showDetails.value = false
          showPromptEditor.value = false
          enhancePrompt.value = false
          showOnboarding.value = false
          selectedTool.intValue = tool
          applyTool()
        },
        { showDetails.value = false },
      )
    }
    if (showLimitWarning.value) {
      LimitWarningDialog(
        {
          showLimitWarning.value = false
          // Confirming the warning proceeds to onGenerate, which repeats the policy and limit
          // checks.
          onGenerate()
        },
        { showLimitWarning.value = false },
        {
          showLimitWarning.value = false
          showPaywall.value = true
        },
      )
    }
    if (showStatus.value) {
      StatusDialog(statusSuccess.value, statusText.value) {
        showStatus.value = false
        // The status text is reset so the next dialog starts from the loading text.
        statusText.value = "Loading..."
      }
    }
    if (showProfile.value) {
      if (profileNeverClicked.value) {
        // The marker is written on first open, so the flag stays off on later launches.
        AppStorage.writeText(File(dataDir(activity), "/profileNeverClicked.txt"), "redundant")
        profileNeverClicked.value = false
      }
      ProfileSheet(
        versionName.value,
        (billing.value.subscriptionState.value as SubscriptionInfo).isSubscribed,
        plan,
        {
          showProfile.value = false
          // A null status shows the dialog in its pending state until the cache is cleared.
          statusSuccess.value = null
          showStatus.value = true
          scope.launch {
            imageCache.clear()
            statusSuccess.value = true
          }
        },
        {
          // Leaving the screen is ignored while any job is queued or running.
          if (!hasActiveJobs) {
            scope.launch { navController.popBackStack() }
          }
        },
        { showPaywall.value = true },
        { showProfile.value = false },
        { showSubscriptionInfo.value = true },
        { showToolsHint.value = true },
        viewModel,
        imageCache,
        navController as NavHostController,
        // The side menu's help rows: "Refresh images" reloads the gallery; "Settings" opens the settings route unless jobs run (app.account.DeferredAction kind 1).
        { refreshCounter.intValue++ },
        { showFreeFeatures.value = true },
        app.account.DeferredAction(hasActiveJobs, scope, activity, navController, 1),
      )
    }
    if (showFreeFeatures.value) {
      // "Free Features Today": SnapshotLambda's free-features screen over the side menu.
      app.ui.compose.SnapshotLambda(
        featureDialogOpen, showFreeFeatures, activity, neverShowFeatures, tryFeature, featureDialog, 3,
      ).renderItem(androidx.compose.runtime.currentComposer, 0)
    }
    // Its "Try out" marks tryFeature: the screen closes and today's first tool opens.
    LaunchedEffect(tryFeature.value) {
      if (tryFeature.value == true) {
        tryFeature.value = false
        showFreeFeatures.value = false
        showProfile.value = false
        app.generation.PlanCatalog.todayFeatures().value!!.firstOrNull { it < 200 }?.let(openTool)
      }
    }
    if (showSubscriptionInfo.value) {
      SubscriptionInfoDialog((billing.value.subscriptionState.value as SubscriptionInfo).isSubscribed) { showSubscriptionInfo.value = false }
    }
    // ratingRequested limits the review flow to one launch per composition. The marker file,
    // written when the flow completes, stops it on later launches.
    if (!ratingRequested.value) {
      if (!File(dataDir(activity), "/shownRating.txt").exists()) {
        val usageCount = viewModel.accountState.value!!.imagesGenerated
        // The review flow is requested only after at least three counted generations.
        if (usageCount >= 3) {
          ratingRequested.value = true
          val task = MainActivity.reviewManager.launchReviewFlow(activity, MainActivity.reviewInfo)
          task.addOnCompleteListener {
            AppStorage.writeText(File(dataDir(activity), "/shownRating.txt"), "redundant")
          }
        }
      }
    }
    if (showUpdateDialog.value) {
      val dismissUpdate = {
        updateAvailable.value = false
        showUpdateDialog.value = false
      }
      // The "New Changes" card (ChangelogLambda kind 1); "Update now" dismisses it and opens the store page.
      androidx.compose.ui.window.Dialog(dismissUpdate) {
        app.ui4.ChangelogLambda(viewModel.accountState.value!!.versionInfo!!, dismissUpdate, activity, storeIntent, 1)(androidx.compose.runtime.currentComposer, 0)
      }
    }
    if (showCompare.value && compareBefore.value != null && compareAfter.value != null) {
      // Both images are checked for null above, so the assertions hold.
      BeforeAfterDialog(compareBefore.value!!, compareAfter.value!!, imageCache, exportExtension.value, "") {
        showCompare.value = false
        compareBefore.value = null
        compareAfter.value = null
      }
    }
    if (showEnhanceSheet.value) {
      EnhanceSheet(
        inputImage.value,
        selectedTool.intValue,
        tier,
        { if (storagePermission.status.isGranted) launchImagePicker() else openStorageRationale() },
        { showEnhanceSheet.value = false },
        {
          showEnhanceSheet.value = false
          showOnboarding.value = false
          applyTool()
        },
        { showUpgradePrompt.value = true },
      )
    }
    if (showVariationSheet.value) {
      VariationSheet(
        editPrompt.value,
        inputImage.value,
        selectedTool.intValue,
        tier,
        { if (storagePermission.status.isGranted) launchImagePicker() else openStorageRationale() },
        { showVariationSheet.value = false },
        { text, _ ->
          editPrompt.value = text
          showVariationSheet.value = false
          showOnboarding.value = false
          applyTool()
        },
        { showUpgradePrompt.value = true },
      )
    }
    if (showEditSheet.value) {
      EditSheet(
        inputImage.value,
        maskImage.value,
        tier,
        selectedTool.intValue,
        { if (storagePermission.status.isGranted) launchImagePicker() else openStorageRationale() },
        {
          pickForEdit.value = true
          // The flag is set before the picker opens, so the result is routed to the mask image.
          if (storagePermission.status.isGranted) launchImagePicker() else openStorageRationale()
        },
        {
          inputImage.value = null
          maskImage.value = null
        },
        { showEditSheet.value = false },
        {
          showEditSheet.value = false
          showOnboarding.value = false
          applyTool()
        },
        { showUpgradePrompt.value = true },
      )
    }
    if (showRemixSheet.value) {
      RemixSheet(
        selectedTool.intValue,
        promptSuggestion.value,
        inputImage.value,
        { if (storagePermission.status.isGranted) launchImagePicker() else openStorageRationale() },
        { showRemixSheet.value = false },
        {
          showRemixSheet.value = false
          showOnboarding.value = false
          applyTool()
        },
        {
          // The style list opens in transfer mode: its button transfers the chosen style.
          enhancePrompt.value = true
          showPromptEditor.value = true
        },
      )
    }
    if (showRestyleSheet.value) {
      RestyleSheet(
        inputImage.value,
        selectedTool.intValue,
        editPrompt.value,
        tier,
        { if (storagePermission.status.isGranted) launchImagePicker() else openStorageRationale() },
        { showRestyleSheet.value = false },
        { _, sides, text ->
          editPrompt.value = text as String
          outpaintSides.value = sides as OutPaintingData
          showRestyleSheet.value = false
          showOnboarding.value = false
          applyTool()
        },
        { showUpgradePrompt.value = true },
      )
    }
    if (showInpaintSheet.value) {
      InpaintSheet(
        inputImage.value,
        selectedTool.intValue,
        editPrompt.value,
        tier,
        { if (storagePermission.status.isGranted) launchImagePicker() else openStorageRationale() },
        { showInpaintSheet.value = false },
        { _, drawing, text ->
          // The mask is made from the drawing as the request is built (GenerationProcess).
          editPrompt.value = text
          maskDrawing.value = drawing
          maskImage.value = null
          showInpaintSheet.value = false
          showOnboarding.value = false
          applyTool()
        },
        { showUpgradePrompt.value = true },
      )
    }
    if (showExpandSheet.value) {
      ExpandSheet(
        inputImage.value,
        selectedTool.intValue,
        tier,
        { if (storagePermission.status.isGranted) launchImagePicker() else openStorageRationale() },
        { showExpandSheet.value = false },
        { _, amount ->
          strength.floatValue = amount
          showExpandSheet.value = false
          showOnboarding.value = false
          applyTool()
        },
        { showUpgradePrompt.value = true },
      )
    }
    if (showUpscaleSheet.value) {
      UpscaleSheet(
        inputImage.value,
        selectedTool.intValue,
        tier,
        { if (storagePermission.status.isGranted) launchImagePicker() else openStorageRationale() },
        { showUpscaleSheet.value = false },
        { _, factor ->
          upscaleFactor.intValue = factor
          showUpscaleSheet.value = false
          showOnboarding.value = false
          applyTool()
        },
        { showUpgradePrompt.value = true },
      )
    }
    if (showRemoveBackground.value) {
      ToolPromptSheet(
        14,
        tier,
        { showRemoveBackground.value = false },
        { text, size, _ ->
          editPrompt.value = text
          imageSize.value = size
          showRemoveBackground.value = false
          showOnboarding.value = false
          applyTool()
        },
        { showUpgradePrompt.value = true },
      )
    }
    if (showReplaceBackground.value) {
      ToolPromptSheet(
        15,
        tier,
        { showReplaceBackground.value = false },
        { text, size, _ ->
          editPrompt.value = text
          imageSize.value = size
          showReplaceBackground.value = false
          showOnboarding.value = false
          applyTool()
        },
        { showUpgradePrompt.value = true },
      )
    }
    if (showFaceSwapSheet.value) {
      FaceSwapSheet(
        faceSlots.value,
        13,
        tier,
        { index ->
          faceSlotIndex.intValue = index
          // faceSlotIndex is set before the picker opens, so the result lands in the chosen slot.
          pickForFace.value = true
          if (storagePermission.status.isGranted) launchImagePicker() else openStorageRationale()
        },
        { index ->
          faceSlots.value = faceSlots.value + (index to null)
          pickForFace.value = false
        },
        { showFaceSwapSheet.value = false },
        {
          // Fills the chosen slot with the current input image, which may be null.
          faceSlots.value = faceSlots.value + (faceSlotIndex.intValue to inputImage.value)
          pickForFace.value = false
        },
        { text, result, _ ->
          editPrompt.value = text
          faceSwapResult.value = result
          showFaceSwapSheet.value = false
          showOnboarding.value = false
          applyTool()
        },
        { showUpgradePrompt.value = true },
      )
    }
    if (showToolsHint.value) {
      // The tools menu is shown only when the gallery has at least one image.
      if (GalleryStore.promptImages.value!!.isNotEmpty()) {
        HomeChooser { tool ->
          showToolsHint.value = false
          showModelPicker.value = false
          showFaceSwapSheet.value = false
          showUpscaleSheet.value = false
          showInpaintSheet.value = false
          showRestyleSheet.value = false
          showEditSheet.value = false
          showRemoveBackground.value = false
          showReplaceBackground.value = false
          openTool(tool)
        }
      }
    }
    if (showPromptEditor.value) {
      StyleTransferUi.ConfirmationDialog(
        promptSuggestion.value,
        enhancePrompt.value,
        !selectedModel.value.allowsImage2Image || selectedTool.intValue == 8,
        { text ->
          promptSuggestion.value = text
          showPromptEditor.value = false
          enhancePrompt.value = false
          showDetails.value = false
          applyTool()
        },
        {
          showPromptEditor.value = false
          enhancePrompt.value = false
        },
      )
    }
    if (showModelSettings.value) {
      // The first commit's editor: its back flips editorOpen, which closes the sheet.
      val editorOpen = remember { mutableStateOf(true) }
      LaunchedEffect(editorOpen.value) {
        if (!editorOpen.value) {
          showModelSettings.value = false
          pendingModel.value = null
          pendingStyle.value = null
        }
      }
      val edited = pendingModel.value
      val editedStyle = pendingStyle.value
      val saving = remember { mutableStateOf(false) }
      val airId = remember { mutableStateOf("") }
      val modelName = remember { mutableStateOf("") }
      val modelType = remember { mutableStateOf("lora") }
      val baseModel = remember { mutableStateOf(selectedModel.value.sdType) }
      val triggerWords = remember { mutableStateOf("") }
      // The first commit's ImageUpdateCoroutine fills the fields from the edited model; its nameState
      // takes the AIR ID and its idState the name.
      LaunchedEffect(edited, editedStyle) {
        (ImageUpdateCoroutine(edited, { bitmap: Bitmap -> inputImage.value = bitmap }, editedStyle, airId, modelName, baseModel, modelType, triggerWords, null)
          as suspend CoroutineScope.() -> Unit).invoke(this)
      }
      androidx.compose.foundation.lazy.LazyColumn(
        Modifier.fillMaxSize().background(app.theme.AppColors.GuideBackground).padding(horizontal = 5.dp),
      ) {
        item {
          ModelEditorItem(
            editorOpen,
            edited,
            editedStyle,
            !saving.value,
            remember { mutableStateOf(false) },
            remember { mutableStateOf(0.dp) },
            activity,
            airId,
            modelName,
            listOf("base", "lora"),
            modelType,
            baseModel,
            models.value.values.map { it.sdType }.distinct(),
            triggerWords,
            inputImage.value,
            { inputImage.value = null },
            0,
            { if (storagePermission.status.isGranted) launchImagePicker() else openStorageRationale() },
            UpdateSelectionLambda(models as MutableState<*> as MutableState<Map<Any?, Any?>>, modelList,
              styles as MutableState<*> as MutableState<Map<Any?, Any?>>, pendingModel as MutableState<*> as MutableState<Any?>, showModelSettings,
              pendingStyle as MutableState<*> as MutableState<Any?>, inputImage as MutableState<*> as MutableState<Any?>) as (Any?, Any?) -> Unit,
            ModelActionHandler(activity, selectedModel as MutableState<*> as MutableState<Any?>, models as MutableState<*> as MutableState<Any?>, selectedStyles as MutableState<*> as MutableState<Any?>, styles as MutableState<*> as MutableState<Any?>, 0),
            emptyMap(),
            emptyMap(),
            saving,
          )
        }
      }
    }
    if (showImageSource.value) {
      x_2.GalleryScreen(
        { bitmap -> routePicked(bitmap as Bitmap?) },
        { showImageSource.value = false },
        { imagePicker.launch("image/*") },
        currentComposer, 0,
      )
    }
    if (showStorageRationale.value) {
      app.settings.showPermissionRationale { allow ->
        showStorageRationale.value = false
        if (allow) storagePermission.launchPermissionRequest()
      }
    }
    if (showNotificationPrompt.value) {
      if (!File(dataDir(activity), "/neverAskNotificationPermissionAgain.txt").exists()) {
        // The prompt is suppressed for good once the never-ask marker file exists.
        app.settings.showPermissionRationale(
          "Grant notification permissions to get notifications when your images are generated",
          // Yes asks for the permission, no writes the never-ask marker; either closes the prompt.
          { allow -> app.ui.lambdas.DispatchingLambda(notificationPermission, activity, showNotificationPrompt, 22)(allow) },
        )
      }
    }
    if (showPromptDialog.value) {
      // A tool with an edit prompt entered shows that; otherwise the main prompt shows.
      val shownPrompt = if (selectedTool.intValue == -1 || editPrompt.value.isEmpty()) prompt.value else editPrompt.value
      PromptTextDialog(shownPrompt) { showPromptDialog.value = false }
    }
    if (showPolicies.value) {
      PoliciesDialog { showPolicies.value = it }
    }
    if (forceUpdate.value) {
      // The blocking "Update Required" screen (ScreenContent's update case).
      app.ui5.ScreenContent(viewModel.accountState.value!!.versionInfo!!, activity, storeIntent, 8)(androidx.compose.runtime.currentComposer, 0)
    }
    if (showMessage.value) {
      Box(Modifier.padding(bottom = 50.dp), contentAlignment = Alignment.BottomCenter) {
        // message is always set together with showMessage, so it is non-null here.
        MessageBanner(message.value!!) { showMessage.value = false }
      }
    }
    if (showUpgradePrompt.value) {
      UpgradePrompt { openPaywall ->
        showUpgradePrompt.value = false
        showPaywall.value = openPaywall
      }
    }
    if (showPaywall.value) {
      // Opening the paywall also closes the profile sheet.
      showProfile.value = false
      app.ui4.SubscriptionScreen(
        (viewModel.dataMap.value as Map<String, RawSubscription>),
        fromHome,
        selectedPlan.value,
        products as Map<String, String>,
        plan,
        AccountViewModel.modeState.value as Int,
        // Restore purchases: the billing connection starts and queries them (SwitchLambda case 24).
        { app.tasks.SwitchLambda(24, viewModel, billing).invoke() },
        {
          showPaywall.value = false
          paywallPage.intValue = 0
        },
        { scope.launch(block = PurchaseJob(viewModel, selectedPlan, billing, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit) },
        { selectedPlan.value = it },
        androidx.compose.runtime.currentComposer, 0,
      )
    }
  }

  /**
   * The tool chooser, HomeScreen kind 0: the greeting types itself in (TypewriterJob), the "Never
   * show" box holds whether the chooser's marker file exists, and a tile hands its tool id on.
   */
  @Composable
  private fun HomeChooser(onToolChosen: (Int) -> Unit) {
    val greeting = remember { mutableStateOf("") }
    val neverShow = remember { mutableStateOf(AppStorage.getFeaturedEditsFlagFile(activity).exists()) }
    LaunchedEffect(Unit) { app.ui2.TypewriterJob(greeting)(this) }
    @Suppress("UNCHECKED_CAST")
    app.ui2.HomeScreen(
      rememberScrollState(), greeting as MutableState<Any?>, activity, neverShow as MutableState<Any?>,
      { tool: Any? -> onToolChosen(tool as Int) }, 0,
    ).Content(currentComposer, 0)
  }
}
