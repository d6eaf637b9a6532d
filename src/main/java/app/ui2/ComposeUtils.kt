package app.ui2

import account.AuthController
import android.content.Context
import android.graphics.BitmapFactory
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationConstants
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animate
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.MotionDurationScale
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.account.AccountViewModel
import app.account.ImageCache
import app.generation.AppStorage
import app.generation.ColorRanges
import app.imageeditor.LoadingScreen
import app.settings.CoreHelpers
import app.settings.StyleTransferUi
import app.ui4.LoraModelData
import app.ui4.PromptParts
import java.io.File
import java.io.IOException
import kotlin.coroutines.CoroutineContext

/**
 * The app's shared UI helpers: the route screens, the small option tiles, dialogs and sheets, and
 * the one-line state, animation and collection helpers the screens and jobs call as statics.
 * Members that take a Composer are called from composer-level code and run their content with
 * that composer.
 */
@Suppress("UNCHECKED_CAST")
object ComposeUtils {

    // Screens of the navigation routes

    /** Route "signup_screen": Google sign-in and the guest password. */
    @JvmStatic
    @Composable
    fun signInScreen(signIn: AuthController, nav: NavController, database: AccountViewModel, context: Context, navigationMode: Boolean) {
        app.ui3.SignUpScreen(signIn, nav, database, context, navigationMode)
    }

    /** Route "load_splash": the loading screen that signs in and loads the account. */
    @JvmStatic
    @Composable
    fun imageScreen(
        context: Context,
        database: AccountViewModel,
        nav: NavController,
        signIn: AuthController,
        galleryManager: ImageCache
    ) {
        LoadingScreen(context, database, signIn, galleryManager, nav)
        // The loading screen's passes: each SignInFlow pass ends with a 500 ms pause; a user without
        // a login goes back to sign-up, a signed-in one on to home_screen.
        val lifecycleOwner = LocalLifecycleOwner.current
        val density = LocalDensity.current
        val maxHeight = AppStorage.getScreenHeightDp()
        LaunchedEffect(Unit) {
            val flags = List(5) { mutableStateOf(false) }
            val flow = app.ui3.SignInFlow(context, signIn, nav as NavHostController, database, lifecycleOwner, density, flags[0], flags[1], flags[2],
                mutableIntStateOf(0), mutableIntStateOf(0), maxHeight, mutableFloatStateOf(0f), flags[3], flags[4], mutableIntStateOf(0))
            while (true) flow.run()
        }
    }

    /**
     * Route "settings". navigationMode is true unless the device uses gesture navigation; the
     * settings screen keeps a larger bottom inset for the button bar then.
     */
    @JvmStatic
    @Composable
    fun splashScreen(context: Context, nav: NavController, navigationMode: Boolean, database: AccountViewModel) {
        CoreHelpers.SettingsContent(context, nav as NavHostController, navigationMode, database)
    }

    /** The "load_splash" screen as the composer-level home screen (kind 1) calls it. */
    @JvmStatic
    fun MainScreen(
        context: Context,
        viewModel: AccountViewModel,
        navController: NavController,
        account: AuthController,
        imageCache: ImageCache,
        composer: Composer,
        changed: Int
    ) {
        val content: @Composable () -> Unit = { imageScreen(context, viewModel, navController, account, imageCache) }
        (content as (Composer, Int) -> Unit)(composer, 1)
    }

    // Tiles, dialogs and sheets

    /**
     * One tool tile of the home screen: the tool's picture (a drawable id or an ImageVector) over
     * its name, and a button label under it when one is given. A tap hands the tool id to onClick.
     * Called from composer-level code; bit 3 of defaults leaves iconPadding at 0 and bit 4 leaves
     * label out.
     */
    @JvmStatic
    fun FeatureOption(
        title: String,
        id: Int?,
        icon: Any,
        iconPadding: Int,
        label: String?,
        onClick: Function1<*, *>,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        val padding = if (defaults and 0b1000 != 0) 0 else iconPadding
        val action = if (defaults and 0b10000 != 0) null else label
        val content: @Composable () -> Unit = {
            FeatureTile(title, id, icon, padding, action, onClick as (Int?) -> Any?)
        }
        (content as (Composer, Int) -> Unit)(composer, 1)
    }

    @Composable
    private fun FeatureTile(title: String, id: Int?, icon: Any, iconPadding: Int, label: String?, onClick: (Int?) -> Any?) {
        // Two tiles share a row, each half the screen less the row's spacing.
        val width = (LocalConfiguration.current.screenWidthDp / 2 - 15).dp
        Column(
            Modifier
                .padding(horizontal = 5.dp)
                .width(width)
                .clip(RoundedCornerShape(10.dp))
                .background(Color.White.copy(alpha = 0.08f))
                .clickable { onClick(id) }
                .padding(5.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val pictureModifier = Modifier
                .fillMaxWidth()
                .height(width * 0.75f)
                .clip(RoundedCornerShape(8.dp))
                .padding(iconPadding.dp)
            if (icon is ImageVector) {
                Image(icon, title, pictureModifier, colorFilter = androidx.compose.ui.graphics.ColorFilter.tint(Color.White))
            } else {
                Image(painterResource(icon as Int), title, pictureModifier, contentScale = ContentScale.Crop)
            }
            Spacer(Modifier.height(5.dp))
            Text(
                title,
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )
            if (label != null) {
                Spacer(Modifier.height(5.dp))
                Text(
                    label,
                    Modifier
                        .clip(RoundedCornerShape(90.dp))
                        .background(Color.White)
                        .padding(horizontal = 15.dp, vertical = 3.dp),
                    color = Color.Black,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }

    /**
     * One cell of an option grid (aspect ratios): the option's text (a size as "width x height"),
     * at most a third of the screen wide, outlined while it is the selected one. A tap hands the
     * option to onClick.
     */
    @JvmStatic
    @Composable
    fun OptionItem(item: Any?, selected: Any?, onClick: (Any?) -> Unit) {
        val isSelected = item == selected
        Box(
            Modifier
                .padding(3.dp)
                .width((LocalConfiguration.current.screenWidthDp / 3 - 10).dp)
                .height(40.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(if (isSelected) Color.White else Color.White.copy(alpha = 0.08f))
                .clickable { onClick(item) },
            contentAlignment = Alignment.Center
        ) {
            Text(
                if (item is Pair<*, *>) "${item.first} x ${item.second}" else item.toString(),
                color = if (isSelected) Color.Black else Color.Gray,
                fontSize = 14.sp,
                fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal
            )
        }
    }

    /** One preset card of a prompt/style picker: the first commit's StyleTransferCard, chosen when selected. */
    @JvmStatic
    @Composable
    fun PromptPanel(key: String, parts: PromptParts, selected: Boolean, onSelect: (String) -> Unit) =
        StyleTransferUi.StyleTransferCard(key, parts, if (selected) key else null, onSelect)

    /**
     * A dialog window on the given background, with the title above the content when showTitle is
     * set. The dismiss flags decide whether back or a tap outside calls onDismissRequest.
     */
    @JvmStatic
    @Composable
    fun AppDialog(
        title: String,
        background: Color,
        showTitle: Boolean,
        dismissOnBackPress: Boolean = true,
        dismissOnClickOutside: Boolean = true,
        onDismissRequest: () -> Unit,
        content: @Composable () -> Unit
    ) {
        Dialog(
            onDismissRequest = onDismissRequest,
            properties = DialogProperties(
                dismissOnBackPress = dismissOnBackPress,
                dismissOnClickOutside = dismissOnClickOutside,
                usePlatformDefaultWidth = false
            )
        ) {
            Column(
                Modifier
                    .fillMaxWidth(0.92f)
                    .clip(RoundedCornerShape(10.dp))
                    .background(background)
                    .padding(10.dp)
            ) {
                if (showTitle) {
                    Text(title, color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                    Spacer(Modifier.height(10.dp))
                }
                content()
            }
        }
    }

    /**
     * A sheet over a dimmed screen, anchored to the bottom: an optional drag handle and title bar,
     * then the content. Back or a tap on the dimmed part calls selectionActions. While visible is
     * true a dialog of the content stands over the sheet, so the sheet is dimmed and leaves back
     * and taps to that dialog.
     */
    @JvmStatic
    @Composable
    fun ActionSheet(
        title: String,
        showTopBar: Boolean,
        showDragHandle: Boolean,
        visible: Boolean,
        selectionActions: () -> Unit,
        content: @Composable () -> Unit
    ) {
        BackHandler(enabled = !visible) { selectionActions() }
        Box(
            Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.5f))
                .clickable(MutableInteractionSource(), null, enabled = !visible) { selectionActions() },
            contentAlignment = Alignment.BottomCenter
        ) {
            Column(
                Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(topStart = 15.dp, topEnd = 15.dp))
                    .background(Color(0xFF1D1D1D))
                    // Taps inside the sheet stay in the sheet.
                    .clickable(MutableInteractionSource(), null) {}
                    .alpha(if (visible) 0.5f else 1f)
                    .padding(10.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                if (showDragHandle) {
                    Box(
                        Modifier
                            .width(40.dp)
                            .height(4.dp)
                            .clip(RoundedCornerShape(90.dp))
                            .background(Color.Gray)
                    )
                    Spacer(Modifier.height(10.dp))
                }
                if (showTopBar) {
                    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
                        Text(title, color = Color.White, fontSize = 17.sp, fontWeight = FontWeight.Bold)
                    }
                    Spacer(Modifier.height(10.dp))
                }
                content()
            }
        }
    }

    // State readers and writers

    @JvmStatic
    fun readText(state: State<String>): String = state.value

    @JvmStatic
    fun readFlag(state: State<Boolean>): Boolean = state.value

    @JvmStatic
    fun <T> readSelection(state: State<T>): T = state.value

    @JvmStatic
    fun readList(state: State<*>): List<Any?> = state.value as List<Any?>

    /** The finished strokes of the mask drawing: one list of segments per stroke. */
    @JvmStatic
    fun readStrokes(state: State<*>): List<List<StrokePath>> = state.value as List<List<StrokePath>>

    @JvmStatic
    fun readWidth(state: State<*>): Float = (state.value as Dp).value

    @JvmStatic
    fun readHeight(state: State<*>): Float = (state.value as Dp).value

    @JvmStatic
    fun updateIntState(state: MutableIntState, value: Int) {
        state.intValue = value
    }

    @JvmStatic
    fun <T> mutableValueOf(value: T): MutableState<T> = mutableStateOf(value)

    // Animation

    /**
     * tween with the defaults of its Kotlin form: bit 0 of defaults leaves the duration at 300 ms,
     * bit 1 the delay at 0 and bit 2 the easing at FastOutSlowInEasing (so does a null easing).
     */
    @JvmStatic
    fun tween(durationMillis: Int, delayMillis: Int, easing: Easing?, defaults: Int): TweenSpec<Float> =
        androidx.compose.animation.core.tween(
            if (defaults and 1 != 0) AnimationConstants.DefaultDurationMillis else durationMillis,
            if (defaults and 2 != 0) 0 else delayMillis,
            if (defaults and 4 != 0 || easing == null) FastOutSlowInEasing else easing
        )

    @JvmStatic
    fun tweenSpec(durationMillis: Int, delayMillis: Int, easing: Easing?, defaults: Int): TweenSpec<Float> =
        tween(durationMillis, delayMillis, easing, defaults)

    /** Binds a selection panel's scope to its state: library-internal (UiCallback mode 0), never reached from the app. */
    @JvmStatic
    fun bindPanel(scope: app.elraria.PanelScope, state: app.elraria.PanelState): Unit =
        throw UnsupportedOperationException("selection panel binding is internal to Compose")

    /** The animation duration scale of the context (1 when it has none; 0 turns animations off). */
    @JvmStatic
    fun durationScale(context: CoroutineContext): Float {
        val scale = context[MotionDurationScale]?.scaleFactor ?: 1f
        check(scale >= 0f)
        return scale
    }

    /**
     * Animates from initialValue to targetValue with the spec, handing each frame's value and
     * velocity to block. Bit 2 of defaults (the initial velocity) is always the default 0.
     */
    @JvmStatic
    suspend fun animateValue(
        initialValue: Float,
        targetValue: Float,
        animationSpec: AnimationSpec<Float>,
        block: (Float, Float) -> Unit,
        defaults: Int
    ) {
        animate(initialValue, targetValue, 0f, animationSpec, block)
    }

    /** The offset (x, y): the end of the progress line drawn at height y. */
    @JvmStatic
    fun scaleAlpha(x: Float, y: Float): Offset = Offset(x, y)

    @JvmStatic
    fun offset(x: Float, y: Float): Offset = Offset(x, y)

    @JvmStatic
    fun offsetOf(x: Float, y: Float): Offset = Offset(x, y)

    /** The magnifier centre at (x, y). */
    @JvmStatic
    fun computeCenter(x: Float, y: Float): Offset = Offset(x, y)

    /** The tint of a colour range: its text colour. */
    @JvmStatic
    fun toColor(range: ColorRanges): Color = Color(range.textColor.toULong())

    // Collections and checks

    @JvmStatic
    fun <T> singletonList(element: T): List<T> = java.util.Collections.singletonList(element)

    @JvmStatic
    fun <T> listOf(vararg elements: T): List<T> = elements.asList()

    @JvmStatic
    fun <T> listOfValues(elements: Array<T>): List<T> = elements.asList()

    @JvmStatic
    fun <T> toList(items: Iterable<T>): List<T> = items.toList()

    /** The map's values in its iteration order. */
    @JvmStatic
    fun <V> listFromMap(map: Map<*, V>): List<V> = map.values.toList()

    /** The last element of the progression from start to end with step (the stdlib's rule). */
    @JvmStatic
    fun getProgressionLastElement(start: Int, end: Int, step: Int): Int = when {
        step > 0 -> if (start >= end) end else end - Math.floorMod(Math.floorMod(end, step) - Math.floorMod(start, step), step)
        step < 0 -> if (start <= end) end else end + Math.floorMod(Math.floorMod(start, -step) - Math.floorMod(end, -step), -step)
        else -> throw IllegalArgumentException("Step is zero.")
    }

    /** Returns reference, or throws NullPointerException when it is null. */
    @JvmStatic
    fun <T> checkNotNull(reference: T?): T {
        if (reference == null) throw NullPointerException("null reference")
        return reference
    }

    /** Returns reference, or throws NullPointerException with the message when it is null. */
    @JvmStatic
    fun <T> checkNotNull(reference: T?, errorMessage: Any?): T {
        if (reference == null) throw NullPointerException(errorMessage.toString())
        return reference
    }

    // Stored data

    /**
     * The user's custom LoRA models by model id, read back from the lines ModelImageStore writes
     * ("modelID-name:imageId:sdType:triggerWords", trigger words "null" when there were none),
     * with each preview image from <imageId>.webp in the model images directory. A missing file
     * gives an empty map; a line with too few fields is skipped.
     */
    @JvmStatic
    fun loadPreferences(context: Context): Map<String, LoraModelData> {
        val models = LinkedHashMap<String, LoraModelData>()
        try {
            val file = File(AppStorage.getCustomLoraModelsFile(context).toString())
            if (!file.exists()) return models
            file.forEachLine { line ->
                val modelId = line.substringBefore('-')
                val fields = line.substringAfter('-', "").split(':', limit = 4)
                if (fields.size == 4) {
                    val image = File(AppStorage.getModelImagesDir(context), fields[1] + ".webp")
                    val thumbnail = if (image.exists()) BitmapFactory.decodeFile(image.toString()) else null
                    val triggerWords = fields[3].takeUnless { it == "null" }
                    models[modelId] = LoraModelData(null, fields[0], modelId, fields[2], triggerWords, true, true, thumbnail)
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return models
    }
}
