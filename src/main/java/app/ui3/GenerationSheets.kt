@file:OptIn(ExperimentalPermissionsApi::class)

package app.ui3

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.lazy.LazyColumn
import app.generation.AppStorage
import app.ui.compose.MultiCaseLambda1
import app.ui2.ComposeUtils
import app.ui4.LazyListBuilder
import ui.theme.ThemeColorValues
import android.Manifest
import android.graphics.Bitmap
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.navigation.NavHostController
import app.account.AccountViewModel
import app.account.ImageCache
import app.account.RawSubscription
import app.account.VersionInfo
import app.settings.SettingsIntrinsics
import app.ui2.InPaintingData
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import app.compose.EditOption
import app.ui2.DeleteChatCoroutine
import app.ui2.DragGestureCoroutine
import app.ui2.SendClickAction
import app.ui2.StrokePath
import app.ui2.PhotoMakerData
import app.ui2.LazyListContent
import app.ui2.options as editOptions
import app.ui4.DeleteDialogState
import app.ui4.LoraModelData
import app.ui4.ModelData
import app.ui4.ToastMessage
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.rememberPermissionState

// The sheets and dialogs of ImageGenerationScreen that no other file draws.

/** Read access to the user's pictures (READ_MEDIA_IMAGES from Android 13 on). */
@Composable
fun rememberStoragePermission(): PermissionState = rememberPermissionState(
  if (Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE
)

/** The notification permission; below Android 13 there is none to ask for, so storage stands in. */
@Composable
fun rememberNotificationPermission(): PermissionState = rememberPermissionState(
  if (Build.VERSION.SDK_INT >= 33) Manifest.permission.POST_NOTIFICATIONS else Manifest.permission.READ_EXTERNAL_STORAGE
)

/** A dialog framing a scrollable column, with the title on top. */
@Composable
private fun Sheet(title: String, onDismiss: () -> Unit, content: @Composable () -> Unit) {
  Dialog(onDismissRequest = onDismiss) {
    Surface {
      Column(Modifier.padding(16.dp).verticalScroll(rememberScrollState())) {
        Text(title, fontWeight = FontWeight.Bold)
        content()
      }
    }
  }
}

@Composable
private fun Picture(bitmap: Bitmap?) {
  if (bitmap != null) Image(bitmap.asImageBitmap(), null, Modifier.fillMaxWidth().height(160.dp))
}

/** The edit option's title, or the plain generation's for -1. */
private fun toolName(tool: Int): String = editOptions[tool]?.name ?: "Generate Image"

/** Runs [action] when the tier reaches the tool's required tier, else asks for a subscription. */
private fun gated(tool: Int, tier: Int, requiresSubscriptionItem: () -> Unit, action: () -> Unit) {
  if (tier >= (editOptions[tool]?.requiredTier ?: 1)) action() else requiresSubscriptionItem()
}

@Composable
fun ImageDetailsSheet(
  image: Bitmap?,
  prompt: String,
  styles: Map<String, LoraModelData>,
  model: ModelData,
  selectedStyles: Map<String, Int>,
  negativePrompt: String?,
  onToolChosen: (Int) -> Unit,
  onClose: () -> Unit,
) {
  Sheet("Details", onClose) {
    Picture(image)
    Text("Prompt: $prompt")
    Text("Model: ${model.modelName}")
    selectedStyles.forEach { (id, weight) -> Text("${styles[id]?.modelName ?: id}: $weight") }
    if (!negativePrompt.isNullOrEmpty()) Text("Negative prompt: $negativePrompt")
    editOptions.values.forEach { option -> TextButton({ onToolChosen(option.id) }) { Text(option.name) } }
    TextButton(onClose) { Text("Close") }
  }
}

@Composable
fun LimitWarningDialog(onProceed: () -> Unit, onDismiss: () -> Unit, onUpgrade: () -> Unit) {
  AlertDialog(
    onDismissRequest = onDismiss,
    text = { Text("You have reached today's free limit for edits.") },
    confirmButton = { TextButton(onProceed) { Text("Continue") } },
    dismissButton = {
      Row {
        TextButton(onUpgrade) { Text("Upgrade") }
        TextButton(onDismiss) { Text("Cancel") }
      }
    },
  )
}

/** Pending (null) shows a spinner; then the outcome and its text. */
@Composable
fun StatusDialog(success: Boolean?, text: String, onDismiss: () -> Unit) {
  AlertDialog(
    onDismissRequest = onDismiss,
    text = {
      Column {
        if (success == null) CircularProgressIndicator()
        Text(if (success == false) "Failed: $text" else text)
      }
    },
    confirmButton = { if (success != null) TextButton(onDismiss) { Text("OK") } },
  )
}

/**
 * The account rows (delete all images, log out) are AccountActions', as the settings screen draws
 * them: they fill the dialog's texts, its confirm action and the two flags that show it, and
 * SettingsIntrinsics.ConfirmDialog asks before the action runs. So the caller's onClearCache and
 * onSignOut go unused.
 */
/**
 * The header's side menu: the help panel's list (LazyListBuilder's help-panel mode) or, after "Tips
 * and Guide", the guide (MultiCaseLambda1's list mode, whose header goes back to the list; its NSFW
 * section stays hidden once the NSFW bypass is enabled), then the account rows.
 */
@Composable
fun ProfileSheet(
  versionName: String,
  isSubscribed: Boolean,
  plan: String,
  onClearCache: () -> Unit,
  onSignOut: () -> Unit,
  onUpgrade: () -> Unit,
  onClose: () -> Unit,
  onSubscriptionInfo: () -> Unit,
  onTools: () -> Unit,
  accountViewModel: AccountViewModel,
  imageCache: ImageCache,
  navController: NavHostController,
  onRefresh: () -> Unit,
  onFreeFeatures: () -> Unit,
  onSettings: () -> Unit,
) {
  val context = LocalContext.current
  val scope = rememberCoroutineScope()
  val dialog = remember { mutableStateOf<DeleteDialogState?>(null) }
  val cache = remember { mutableStateOf(imageCache) }
  val action = remember { mutableStateOf<Any?>(null) }
  val showButtons = remember { mutableStateOf(false) }
  val open = remember { mutableStateOf(false) }
  val listShown = remember { mutableStateOf<Any?>(true) }
  val tipsBackground = remember { mutableStateOf(ThemeColorValues.cardBackground) }
  val nsfwBypass = remember { AppStorage.getNsfwBypassFile(context).exists() }
  if (open.value) {
    SettingsIntrinsics.ConfirmDialog(dialog.value!!, showButtons.value) { confirmed ->
      if (confirmed) (action.value as () -> Unit)()
      open.value = false
    }
    return
  }
  ComposeUtils.ActionSheet("", false, true, false, onClose) {
    LazyColumn(Modifier.fillMaxHeight(0.85f)) {
      if (listShown.value == true) {
        LazyListBuilder(2, 0, onRefresh, onFreeFeatures, onClose, { listShown.value = false }, onSettings, tipsBackground, context).invoke(this)
        item {
          Text("Plan: $plan")
          if (isSubscribed) TextButton(onSubscriptionInfo) { Text("Subscription") } else TextButton(onUpgrade) { Text("Upgrade") }
          TextButton(onTools) { Text("Tools") }
          AccountActions(dialog, scope, context, cache, action, showButtons, open, accountViewModel, navController)
          Text("Version $versionName")
        }
      } else {
        MultiCaseLambda1(listShown, nsfwBypass).invoke(this)
      }
    }
  }
}

@Composable
fun SubscriptionInfoDialog(isSubscribed: Boolean, onDismiss: () -> Unit) {
  AlertDialog(
    onDismissRequest = onDismiss,
    text = {
      Text(
        if (isSubscribed) "Your subscription is active. Manage or cancel it in the Play Store." else "You have no active subscription."
      )
    },
    confirmButton = { TextButton(onDismiss) { Text("OK") } },
  )
}

/** The before/after comparison of an edit, drawn by LazyListContent (SavedImageItem): the edit revealed over the original by the slider, and Save for the edit. */
@Composable
fun BeforeAfterDialog(before: Bitmap, after: Bitmap, imageCache: ImageCache, extension: String, caption: String, onDismiss: () -> Unit) {
  val size = AppStorage.getScreenWidthDp() - 40
  val following = remember { mutableStateOf<Any?>(false) }
  val reveal = remember { mutableStateOf<Any?>((size / 2).dp) }
  val revealAnimated = animateDpAsState(reveal.value as Dp, label = caption)
  val dragging = remember { mutableStateOf<Any?>(false) }
  val saved = remember { mutableStateOf<Any?>(false) }
  Dialog(onDismissRequest = onDismiss) {
    LazyColumn { LazyListContent(before, size, following, revealAnimated, reveal, after, dragging, imageCache, extension, saved)(this) }
  }
}

/**
 * In-painting: the user paints over the picture with the first commit's gesture pieces (drags:
 * DeleteChatCoroutine, which runs DragChangeHandler and, at the drag's end, InPaintingStateUpdater
 * mode 0; taps: DragGestureCoroutine's DragOffsetHandler), describes the replacement, and
 * SendClickAction hands the tool, the drawing (InPaintingData) and the prompt to onProceed.
 */
@Composable
fun InpaintSheet(
  input: Bitmap?,
  tool: Int,
  prompt: String,
  tier: Int,
  onPickInput: () -> Unit,
  onCancel: () -> Unit,
  onProceed: (Int, InPaintingData, String) -> Unit,
  requiresSubscriptionItem: () -> Unit,
) {
  val context = LocalContext.current
  val density = LocalDensity.current
  val text = remember { mutableStateOf<Any?>(prompt) }
  // The finished strokes (one list of StrokePath each), the stroke being drawn and its last point.
  val strokes = remember { mutableStateOf<Any?>(emptyList<List<StrokePath>>()) }
  val currentStroke = remember { mutableStateOf<Any?>(emptyList<StrokePath>()) }
  val lastPoint = remember { mutableStateOf<Any?>(Offset.Unspecified) }
  val drawing = remember { mutableStateOf<Any?>(false) }
  // The states the gesture pieces reset as a stroke starts (a flag and a list), and the eraser
  // mode, which this sheet leaves off.
  val dragged = remember { mutableStateOf<Any?>(false) }
  val undone = remember { mutableStateOf<Any?>(emptyList<Any?>()) }
  val eraser = remember { mutableStateOf<Any?>(false) }
  val brushWidth = remember { mutableStateOf<Any?>(30.dp) }
  val brushColor = remember { mutableStateOf<Any?>(Color.White.copy(alpha = 0.6f)) }
  // The painting bounds within the picture (dp), and the picture as shown (px).
  val left = remember { mutableStateOf<Any?>(0.dp) }
  val top = remember { mutableStateOf<Any?>(0.dp) }
  val width = remember { mutableStateOf<Any?>(0.dp) }
  val height = remember { mutableStateOf<Any?>(0.dp) }
  val shownWidth = remember { mutableStateOf(0f) }
  val shownHeight = remember { mutableStateOf(0f) }
  // How much larger the picture is than shown, in percent (MaskTask's scale).
  val scale = remember { mutableFloatStateOf(0f) }
  // The drawing's selection: none is made in this sheet.
  val selection = remember { mutableStateOf(Triple<Any?, Any?, Any?>(null, null, null)) }
  Sheet(toolName(tool), onCancel) {
    if (input != null) {
      Box(
        Modifier
          .onSizeChanged { size ->
            with(density) {
              width.value = size.width.toDp()
              height.value = size.height.toDp()
            }
            shownWidth.value = size.width.toFloat()
            shownHeight.value = size.height.toFloat()
            scale.floatValue = (input.width / size.width.toFloat() - 1f) * 100f
          }
          .pointerInput(Unit, DeleteChatCoroutine(strokes, currentStroke, drawing, lastPoint, density, left, width, top, height, dragged, undone, eraser, brushWidth, brushColor))
          .pointerInput(Unit, DragGestureCoroutine(left as MutableState<Any>, width as MutableState<Any>, top as MutableState<Any>, height as MutableState<Any>, dragged as MutableState<Any>, undone as MutableState<Any>, brushWidth as MutableState<Any>, brushColor as MutableState<Any>, strokes as MutableState<Any>, currentStroke as MutableState<Any>)),
      ) {
        Image(input.asImageBitmap(), null, Modifier.fillMaxWidth(), contentScale = ContentScale.FillWidth)
        Canvas(Modifier.matchParentSize()) {
          (ComposeUtils.readStrokes(strokes) + listOf(currentStroke.value as List<StrokePath>)).flatten().forEach {
            drawLine(it.color, it.start, it.end, it.width.dp.toPx(), StrokeCap.Round)
          }
        }
      }
    }
    TextButton(onPickInput) { Text("Pick image") }
    OutlinedTextField(text.value as String, { text.value = it }, placeholder = { EditOption.REPLACE_AREA_PLACEHOLDER(currentComposer, 0) })
    Button(
      { if (input != null) SendClickAction(tool, tier, onProceed, input, density, requiresSubscriptionItem, context, strokes as MutableState<List<Any?>?>, shownWidth, shownHeight, scale, selection, text)() },
      enabled = input != null && ComposeUtils.readStrokes(strokes).isNotEmpty() && (text.value as String).isNotEmpty(),
    ) {
      Text(toolName(tool))
    }
  }
}

/** Up to four face pictures (photo maker, tool 13) and a prompt. */
@Composable
fun FaceSwapSheet(
  faceSlots: Map<Int, Bitmap?>,
  tool: Int,
  tier: Int,
  onPickFace: (Int) -> Unit,
  onClearFace: (Int) -> Unit,
  onCancel: () -> Unit,
  onUseInput: () -> Unit,
  onProceed: (String, Any?, Any?) -> Unit,
  requiresSubscriptionItem: () -> Unit,
) {
  val text = remember { mutableStateOf("") }
  Sheet(toolName(tool), onCancel) {
    faceSlots.forEach { (index, face) ->
      Picture(face)
      Row {
        TextButton({ onPickFace(index) }) { Text("Pick face ${index + 1}") }
        if (face != null) TextButton({ onClearFace(index) }) { Text("Remove") }
      }
    }
    TextButton(onUseInput) { Text("Use current image") }
    OutlinedTextField(text.value, { text.value = it }, label = { Text("Prompt") })
    Button(
      { gated(tool, tier, requiresSubscriptionItem) { onProceed(text.value, PhotoMakerData(faceSlots.values.filterNotNull()), null) } },
      enabled = faceSlots.values.any { it != null },
    ) { Text(toolName(tool)) }
  }
}

/** Shows a prompt in full. */
@Composable
fun PromptTextDialog(prompt: String, onDismiss: () -> Unit) {
  AlertDialog(
    onDismissRequest = onDismiss,
    text = { Text(prompt) },
    confirmButton = { TextButton(onDismiss) { Text("Close") } },
  )
}

/**
 * Accepting runs the policies marker writer (PhoneNumberLookup's marker mode, which reports true
 * once "/policiesFile.txt" is written), then reports false to hide the dialog.
 */
@Composable
fun PoliciesDialog(onResult: (Boolean) -> Unit) {
  val context = LocalContext.current
  AlertDialog(
    onDismissRequest = {},
    text = { Text("By continuing you agree to the Terms of Service and the Privacy Policy.") },
    confirmButton = {
      TextButton(app.ui4.PhoneNumberLookup(context, { accepted -> onResult(accepted != true) }, 1)) { Text("Accept") }
    },
  )
}

/** The message as a toast; its duration is the toast length (ToastMessage gives 1, Toast.LENGTH_LONG). */
@Composable
fun MessageBanner(message: ToastMessage, onDismiss: () -> Unit) {
  val context = LocalContext.current
  LaunchedEffect(message) {
    android.widget.Toast.makeText(context, message.message, message.duration).show()
    onDismiss()
  }
}

@Composable
fun UpgradePrompt(onResult: (Boolean) -> Unit) {
  AlertDialog(
    onDismissRequest = { onResult(false) },
    text = { Text("Upgrade to a plan to use this.") },
    confirmButton = { TextButton({ onResult(true) }) { Text("Upgrade") } },
    dismissButton = { TextButton({ onResult(false) }) { Text("Cancel") } },
  )
}
