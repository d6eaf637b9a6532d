/*
 * Shows a loading screen while the account view model signs in, and also supplies the prompt input
 * bar and small factories that build picker and gallery callbacks. LoadingScreen starts sign-in
 * once and cycles random status lines with a blinking cursor. If sign-in status is still not 1
 * after a random wait, it swaps to a retry button; Retry bumps retryCount, which restarts every
 * effect keyed on it. PromptInputBar writes typed or pasted text into a MutableState owned by the
 * caller and locks itself while an image or preset is selected. The listener factories return
 * lambdas that write into state holders the caller keeps, so callers only pass those lambdas on to
 * pickers and the gallery.
 */
package app.imageeditor

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContentPaste
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavController
import account.AuthController as SignInClient
import com.calbetix.elraria.R
import com.calbetix.elraria.ui.MainActivity
import app.settings.Intrinsics
import app.compose.EditOption
import app.account.AccountViewModel
import data.GeneratedImage
import app.account.ImageCache
import editor.SelectedImage
import editor.SelectedPreset
import kotlinx.coroutines.delay
import screens.GalleryPreviewAction
import screens.Screen
import theme.AccentColor
import theme.ButtonColor
import theme.DisabledTextColor
import theme.FieldAccentColor
import theme.FieldBackgroundColor
import theme.FieldHintColor
import theme.InputBarColor
import theme.LogBackgroundColor
import theme.LogTitleColor
import theme.LogoOverlayColor
import theme.TextColor
import app.ui.util.percentOf
import app.ui.util.roundedBackground
import app.generation.AppStorage.getScreenHeightDp as screenHeightDp
import app.generation.AppStorage.getScreenWidthDp as screenWidthDp
import kotlin.random.Random

/**
 * Drives its whole display from remembered state and a handful of LaunchedEffects, so nothing here
 * blocks; the screen only changes when sign-in status, the timeout or a tap updates that state.
 */
@Composable
fun LoadingScreen(
    context: Context,
    viewModel: AccountViewModel,
    signInClient: SignInClient,
    imageCache: ImageCache,
    navController: NavController
) {
    // Keyed on Unit, so sign-in is requested once when the screen first enters composition; later
    // attempts come only from the Retry button's click handler.
    LaunchedEffect(Unit) {
        viewModel.signIn(context, signInClient)
    }

    val loadingMessages = listOf(
        "Fetching data.",
        "Loading database.",
        "Retrieving files.",
        "Connecting to server.",
        "Syncing with database.",
        "Fetching content.",
        "Loading Models.",
        "Getting Models from database.",
        "Loading generated Images.",
        "Telling the AI how you like your images."
    )
    var text by remember { mutableStateOf("") }
    var retryCount by remember { mutableIntStateOf(0) }
    var showIndeterminate by remember { mutableStateOf(false) }
    var cursorVisible by remember { mutableStateOf(false) }
    var dataReady by remember { mutableStateOf(false) }
    var redirect by remember { mutableStateOf(false) }
    var isLoading by remember { mutableStateOf(true) }
    var isFlagTrue by remember { mutableStateOf(false) }
    var messageShown by remember { mutableStateOf(false) }
    var getting_images by remember { mutableStateOf(false) }
    var progress by remember { mutableFloatStateOf(0f) }
    var scrollStart by remember { mutableStateOf(false) }
    // nextInt excludes its upper bound, so the wait is 30000 to 59999 ms; it is redrawn on every
    // Retry.
    var timeoutMs by remember { mutableIntStateOf(Random.nextInt(30000, 60000)) }
    var retryWidth by remember { mutableStateOf(0.dp) }
    // Every change to retryWidth is animated, so the Retry button grows from 0 dp to its target
    // width and collapses again when tapped.
    val animatedRetryWidth by animateDpAsState(retryWidth, label = "")
    val screenWidth = screenWidthDp()
    val screenHeight = screenHeightDp()
    var gradientOffset by remember { mutableStateOf((screenHeight * 2).dp) }
    val density = LocalDensity.current

    // Both gradient stops are AccentColor, so the linear gradient brush used for the status text
    // draws it as one solid accent colour.
    val colors = remember {
        mutableStateOf(
            listOf(
                AccentColor, AccentColor
            )
        )
    }
    val lifecycleOwner = LocalLifecycleOwner.current

    // Target Intent for app update
    val update = remember {
        // Built once inside remember and reused by the update link at the bottom; the ACTION_VIEW
        // intent lets the system pick which app opens the store page.
        Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://play.google.com/store/apps/details?id=com.calbetix.elraria")
        )
    }
    var img_id by remember { mutableIntStateOf(0) }

    // Back presses are swallowed while this screen is shown
    BackHandler { }

    LaunchedEffect(Unit) {
        imageCache.loadPromptImages()
    }
    // Restarts whenever isLoading or retryCount changes. The loop exits once showIndeterminate
    // turns true, but only after its current 2 s delay ends, leaving both flags false.
    LaunchedEffect(isLoading, retryCount) {
        while (isLoading && !showIndeterminate) {
            isFlagTrue = true
            text = loadingMessages.random()
            messageShown = true
            delay(2000)
            // Both flags drop to false and are set true again on the next pass with no suspension
            // in between, so the cursor loop never observes them as false while messages are still
            // cycling.
            messageShown = false
            isFlagTrue = false
        }
    }
    // Launched after the message effect, so the flags are already true on its first check. It
    // flips the cursor every 500 ms and stops once the message loop has ended; the next Retry
    // starts it again.
    LaunchedEffect(retryCount) {
        while (messageShown || isFlagTrue) {
            cursorVisible = !cursorVisible
            delay(500)
        }
    }
    // Waits timeoutMs milliseconds, a random 30 to 60 seconds, then switches to the retry view
    // unless sign-in status is 1 by then; each Retry (which clears showIndeterminate) starts a new wait.
    LaunchedEffect(retryCount, showIndeterminate) {
        delay(timeoutMs.toLong())
        if (viewModel.signInState.value != 1) {
            showIndeterminate = true
        }
    }
    LaunchedEffect(Unit) {
        scrollStart = true
        gradientOffset = 0.dp
    }

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Box(
                modifier = Modifier.clip(RoundedCornerShape(30.dp)),
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = painterResource(R.drawable.new_logo),
                    contentDescription = null,
                    modifier = Modifier
                        .size(percentOf(screenWidthDp(), 50))
                        .clip(RoundedCornerShape(30.dp))
                )
                Box(
                    Modifier
                        .size(percentOf(screenWidthDp(), 50))
                        .background(LogoOverlayColor)
                ) { Intrinsics.LoadingSpinner(showIndeterminate) }
            }
            Spacer(Modifier.height(25.dp))

            // Both conditions must hold, so if sign-in status reaches 1 after the timeout, the
            // last status line shows again instead of the retry view.
            if (showIndeterminate && viewModel.signInState.value != 1) {
                Column(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // This effect sits inside the branch, so it runs every time the retry view
                    // enters composition and widens the button from 0 dp to half the screen width.
                    LaunchedEffect(Unit) {
                        retryWidth = percentOf(screenWidth, 50)
                    }
                    Text(
                        text = buildAnnotatedString {
                            withStyle(
                                SpanStyle(
                                    brush = Brush.linearGradient(colors.value),
                                    fontWeight = FontWeight.Bold
                                )
                            ) {
                                append("Failed to sign in... Retry")
                            }
                        },
                        modifier = Modifier.height(30.dp),
                        textAlign = TextAlign.Center
                    )
                    Spacer(Modifier.height(10.dp))
                    Box(
                        modifier = Modifier
                            .width(animatedRetryWidth)
                            .height(35.dp)
                            .clip(RoundedCornerShape(35.dp))
                            .background(ButtonColor)
                            .clickable {
                                // Order matters: timeoutMs gets its new value before retryCount
                                // changes, so the restarted timeout effect waits the fresh
                                // duration. Clearing showIndeterminate and setting isLoading
                                // brings back the message view, and the message, cursor and
                                // timeout effects all restart.
                                retryWidth = 0.dp
                                timeoutMs = Random.nextInt(30000, 60000)
                                retryCount++
                                text = ""
                                showIndeterminate = false
                                isLoading = true
                                viewModel.signIn(context, signInClient)
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = "Retry",
                            color = AccentColor,
                            fontWeight = FontWeight.Bold,
                            style = TextStyle(color = AccentColor, fontWeight = FontWeight.Bold)
                        )
                    }
                }
            } else {
                Text(
                    text = buildAnnotatedString {
                        withStyle(
                            SpanStyle(
                                brush = Brush.linearGradient(colors.value),
                                fontWeight = FontWeight.Bold
                            )
                        ) {
                            append(text)
                        }
                        // Block cursor after the loading message
                        withStyle(
                            SpanStyle(
                                color = TextColor,
                                fontWeight = FontWeight.Bold,
                                background = TextColor
                            )
                        ) {
                            // Text colour and background are both TextColor, so the bar shows as a
                            // solid block; when the cursor is hidden, an empty string is appended
                            // and the slot stays blank.
                            append(if (cursorVisible) "|" else "")
                        }
                    },
                    modifier = Modifier.height(30.dp),
                    textAlign = TextAlign.Center
                )
            }
        }

        Text(
            text = buildAnnotatedString {
                append("Stuck here? ")
                withStyle(
                    SpanStyle(
                        color = Color.White,
                        textDecoration = TextDecoration.Underline
                    )
                ) {
                    append("Check for app update")
                }
            },
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 60.dp)
                .clickable {
                    // Fires the remembered update intent from the caller's context.
                    context.startActivity(update)
                },
            color = TextColor
        )

        // The log overlay appears while img_id is 3 or more; tapping it sets img_id back to 0,
        // which hides it.
        if (img_id >= 3) {
            Column(
                modifier = Modifier
                    .align(Alignment.Center)
                    .clip(CircleShape)
                    .background(LogBackgroundColor)
                    .clickable {
                        img_id = 0
                    }
                    .padding(10.dp)
            ) {
                Text(
                    text = "LOG MESSAGE:",
                    color = LogTitleColor,
                    fontWeight = FontWeight.Bold
                )
                Spacer(Modifier.height(5.dp))
                // Shows whatever MainActivity.logMessage holds, converted with toString.
                Text(
                    text = MainActivity.logMessage.value.toString(),
                    color = TextColor,
                    fontWeight = FontWeight.Medium
                )
            }
        }
    }
}

/**
 * Renders a single-line prompt field with a paste button, plus an optional banner image below. All
 * edits go straight into the caller's prompt state, so the caller reads the current text from that
 * same holder.
 */
@Composable
fun PromptInputBar(
    selectedImage: SelectedImage?,
    selectedPreset: SelectedPreset?,
    prompt: MutableState<String>,
    context: Context,
    showAirImage: MutableState<Boolean>
) {
    Column {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(10.dp))
                .background(InputBarColor)
                .padding(horizontal = 3.dp, vertical = 3.dp),
            contentAlignment = Alignment.CenterStart
        ) {
            // Input is only editable while neither an image nor a preset is selected
            val inputEnabled = selectedImage == null && selectedPreset == null
            // Typing is disabled and the text greys out while either a selected image or a preset
            // is present; the paste button uses the same test.
            TextField(
                value = prompt.value,
                onValueChange = { prompt.value = it },
                modifier = Modifier
                    .width(percentOf(screenWidthDp(), 80))
                    .height(55.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .animateContentSize(),
                enabled = inputEnabled,
                readOnly = false,
                textStyle = TextStyle(
                    color = if (selectedImage == null && selectedPreset == null) TextColor else DisabledTextColor,
                    fontSize = 16.sp
                ),
                placeholder = { EditOption.PROMPT_PLACEHOLDER(androidx.compose.runtime.currentComposer, 0) },
                singleLine = true,
                maxLines = 1,
                colors = TextFieldDefaults.colors(
                    focusedTextColor = FieldAccentColor,
                    unfocusedTextColor = FieldHintColor,
                    focusedContainerColor = FieldBackgroundColor,
                    unfocusedContainerColor = Color.Transparent,
                    cursorColor = FieldAccentColor,
                    focusedIndicatorColor = FieldAccentColor,
                    unfocusedIndicatorColor = FieldAccentColor
                )
            )
            Box(
                modifier = Modifier
                    .width(percentOf(screenWidthDp(), 13))
                    .align(Alignment.CenterEnd),
                contentAlignment = Alignment.Center
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(51.dp)
                        .roundedBackground(10.dp, FieldBackgroundColor)
                        .clickable(enabled = selectedImage == null && selectedPreset == null) {
                            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            // Takes the text of the first clipboard item. If there is no clip, or
                            // the item has no text, the prompt keeps its current value instead of
                            // being cleared.
                            prompt.value = clipboard.primaryClip?.getItemAt(0)?.text?.toString() ?: prompt.value
                        },
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    val pasteColor = if (selectedImage == null && selectedPreset == null) TextColor else DisabledTextColor
                    Image(
                        imageVector = Icons.Default.ContentPaste,
                        contentDescription = "paste",
                        colorFilter = ColorFilter.tint(pasteColor)
                    )
                    Text(
                        text = "Paste",
                        color = if (selectedImage == null && selectedPreset == null) TextColor else DisabledTextColor,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
        }
        // The banner is shown only while showAirImage is true, and its 5 dp spacer appears with
        // it.
        if (showAirImage.value) {
            Spacer(Modifier.height(5.dp))
            Image(
                painter = painterResource(R.drawable.air),
                contentDescription = "",
                modifier = Modifier
                    .height(50.dp)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(5.dp))
                    .border(1.dp, AccentColor, RoundedCornerShape(5.dp)),
                contentScale = ContentScale.Crop
            )
        }
    }
}

/**
 * Returns a handler for prompt pickers. On a pick, it hides the picker, stores the chosen index
 * and prompt, then calls onPicked, so the callback already sees the new selection; collapsing the
 * expanded state comes last.
 */
fun promptPickedListener(
    onPicked: () -> Unit,
    pickerVisible: MutableState<Boolean>,
    selectedIndex: MutableIntState,
    selectedPrompt: MutableState<String>,
    expanded: MutableState<Boolean>
): (Int, String) -> Unit = { index, prompt ->
    pickerVisible.value = false
    selectedIndex.intValue = index
    selectedPrompt.value = prompt
    onPicked()
    expanded.value = false
}

/**
 * Same sequence as the prompt listener for float options: the value and index are stored before
 * onPicked runs, then the picker and expanded state are closed.
 */
fun floatOptionPickedListener(
    onPicked: () -> Unit,
    pickerVisible: MutableState<Boolean>,
    selectedValue: MutableFloatState,
    selectedIndex: MutableIntState,
    expanded: MutableState<Boolean>
): (Int, Float) -> Unit = { index, value ->
    pickerVisible.value = false
    selectedValue.floatValue = value
    selectedIndex.intValue = index
    onPicked()
    expanded.value = false
}

/**
 * Int version of the float listener. For example, a pick of (2, 512) leaves selectedIndex at 2 and
 * selectedValue at 512 before onPicked is called.
 */
fun intOptionPickedListener(
    onPicked: () -> Unit,
    pickerVisible: MutableState<Boolean>,
    selectedValue: MutableIntState,
    selectedIndex: MutableIntState,
    expanded: MutableState<Boolean>
): (Int, Int) -> Unit = { index, value ->
    pickerVisible.value = false
    selectedValue.intValue = value
    selectedIndex.intValue = index
    onPicked()
    expanded.value = false
}

/**
 * Returns one callback that dispatches gallery actions. Selection is kept as a list of image ids,
 * and each change assigns a new list rather than editing the old one, so the MutableState holder
 * sees a changed value. Any action not matched below has no effect.
 */
fun galleryPreviewHandler(
    onNavigate: (Screen) -> Unit,
    selectionMode: MutableState<Boolean>,
    selectedIds: MutableState<List<String>>,
    previewImage: MutableState<GeneratedImage?>,
    showPreview: MutableState<Boolean>
): (GalleryPreviewAction, GeneratedImage?) -> Unit = { galleryPreviewAction, image ->
    if (galleryPreviewAction == GalleryPreviewAction.CancelSelection) {
        // Cancelling leaves selection mode and drops every selected id.
        selectionMode.value = false
        selectedIds.value = emptyList()
    } else if (galleryPreviewAction == GalleryPreviewAction.LongPress) {
        // A long press always enters selection mode and toggles the pressed image. With ids
        // ["a","b"], a long press on "a" leaves ["b"]. The image must be non-null here, or the !!
        // throws.
        selectionMode.value = true
        val id = image!!.id
        if (selectedIds.value.contains(id)) {
            selectedIds.value = selectedIds.value - id
        } else {
            selectedIds.value = selectedIds.value + id
        }
    } else if (galleryPreviewAction == GalleryPreviewAction.Navigate) {
        // The Navigate action ignores the image and always goes to Screen.Home.
        onNavigate(Screen.Home)
    } else if (galleryPreviewAction == GalleryPreviewAction.Click) {
        // Outside selection mode, a tap opens the preview for that image. Inside it, the tap
        // toggles the id the same way a long press does: with ["b"], tapping "c" gives ["b","c"].
        if (!selectionMode.value) {
            previewImage.value = image!!
            showPreview.value = true
        } else {
            val id = image!!.id
            if (selectedIds.value.contains(id)) {
                selectedIds.value = selectedIds.value - id
            } else {
                // The id is added only when absent, so the list never holds duplicates, and the
                // minus above removes its single copy.
                selectedIds.value = selectedIds.value + id
            }
        }
    }
}
