/*
 * Collects static helpers in a companion object alongside an abstract base class whose five
 * members subclasses must implement. The helpers merge coroutine contexts, trim stack traces,
 * build insertion-ordered sets and decode hex, and two Compose screens sit among them.
 * SettingsContent owns the dialog, blur, target and pending-action state and passes all of it into
 * settingsItems, which fills the list. A confirmation dialog then runs the stored action when the
 * user accepts. throwUninitialized relies on trimStackTrace so that the error it throws has a
 * stack trace starting outside this class.
 */
package app.settings

import android.content.Context
import android.os.Build
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import app.ui2.ComposeUtils
import app.account.AccountViewModel as AppDatabase
import app.account.ImageCache
import app.ui4.DeleteDialogState as DialogData
import app.ui3.EmptyHandler
import app.settings.SettingsIntrinsics.Companion.ConfirmDialog
import screens.settingsItems
import theme.BackgroundColor
import theme.TitleColor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Every member of the class itself is abstract with no default, and the companion's helpers never
 * call them.
 */
abstract class CoreHelpers : z1.h3_2 {

    abstract fun onEvent(p0: td.i_2)

    abstract fun getDelayMillis(): Long

    abstract fun getDispatcher(): fd.t_2

    abstract fun onError(p0: Throwable)

    abstract fun onUpdate(p0: n5.i_2)

    companion object {

        @JvmField
        var enabled: Boolean = false

        @JvmField
        val markerBytes: ByteArray = byteArrayOf(
            0x30, 0x30, 0x31, 0x00
        )

        @JvmField
        val tagBytesU: ByteArray = byteArrayOf(
            0x30, 0x30, 0x31, 0x00
        )

        // Differs from tagBytesU only in its third byte.
        @JvmField
        val tagBytesV: ByteArray = byteArrayOf(
            0x30, 0x30, 0x32, 0x00
        )

        @JvmField
        val emptyCache = m6.m_2(5)

        /**
         * Folds the elements of [context] into [initial]; an empty [context] leaves [initial] as it is.
         */
        @JvmStatic
        fun foldContext(
            initial: CoroutineContext,
            context: CoroutineContext
        ): CoroutineContext {
            // The identity check skips the fold for the empty context and returns initial
            // unchanged without walking any elements.
            if (context === EmptyCoroutineContext) return initial
            return context.fold(initial, tb.z_2.e)
        }

        /**
         * Drops every frame of [e]'s stack trace up to and including the last frame of [className].
         */
        @JvmStatic
        fun trimStackTrace(className: String, e: RuntimeException) {
            // Starts at -1 so that when no frame matches, copyOfRange(0, size) keeps the whole
            // trace.
            var startIndex = -1
            val trace = e.stackTrace
            // The loop does not stop at the first match, so startIndex ends on the last frame of
            // className; frames [A, Core, B, Core, C] leave only [C].
            for (i in trace.indices) {
                val element = trace[i]
                if (className == element.className) {
                    startIndex = i
                }
            }
            // Remove startIndex itself too
            e.stackTrace = trace.copyOfRange(startIndex + 1, trace.size)
        }

        /**
         * Returns a new read-only set of given elements by removing all duplicates.
         * The elements are returned in the order of their first occurrences.
         */
        @JvmStatic
        fun setOfElements(vararg os: Any): Set<Any> {
            val length = os.size
            return when {
                length > 0 -> {
                    when (length) {
                        // A single element goes into an immutable singleton set, so no hash set is
                        // built.
                        1 -> java.util.Collections.singleton(os[0])
                        else -> LinkedHashSet<Any>(m9.b_2.X1(os.size)).also {
                            // LinkedHashSet.add ignores repeats, so the arguments (a, b, a) give
                            // the set {a, b} in that order.
                            for (element in os) it.add(element)
                        }
                    }
                }

                else -> {
                    // With no arguments the result is the shared empty read-only set.
                    emptySet()
                }
            }
        }

        @Composable
        @JvmStatic
        fun PromptHistoryPanel(promptHistories: List<Any?>, onAction: (Any?) -> Unit) {
            // Both holders survive recomposition; deleteTarget is handed to PromptHistoryItems,
            // which may set it, and is read back when a selection action fires.
            val showDeleteDialog = remember { mutableStateOf(false) }
            val deleteTarget = remember { mutableStateOf<Any?>(null) }

            val dialogData = showDeleteDialog.value

            // The sheet is shown only while showDeleteDialog is true, and its selection action
            // passes the current deleteTarget, possibly null, to onAction.
            ComposeUtils.ActionSheet(
                title = "",
                showTopBar = false,
                showDragHandle = true,
                visible = dialogData,
                selectionActions = { onAction(deleteTarget.value) }
            ) {
                PromptHistoryItems(showDeleteDialog, deleteTarget, promptHistories)
            }
        }

        /**
         * Decodes a hex string into bytes, two characters per byte.
         */
        @JvmStatic
        fun hexToBytes(hex: String): ByteArray {
            val len = hex.length
            // An odd length fails with IllegalArgumentException before any parsing, and an empty
            // string yields an empty array.
            require(len % 2 == 0) { "Hex string has odd number of characters" }

            val data = ByteArray(len / 2)
            var i = 0
            while (i < len) {
                // Each pair is parsed in base 16 and narrowed to a signed byte, so "0aff" gives 10
                // and -1; a non-hex character makes parseInt throw NumberFormatException.
                data[i / 2] = Integer.parseInt(hex.substring(i, i + 2), 16).toByte()
                i += 2
            }

            return data
        }

        @Composable
        @JvmStatic
        fun SettingsContent(
            context: Context,
            navHostController: NavHostController,
            navigationMode: Boolean,
            database: AppDatabase
        ) {
            // remember runs these initializers only once while the composable stays in
            // composition, so device info and the image cache are not rebuilt on recomposition.
            val settings = remember { mutableStateOf(app.device.DeviceInfo.getInfo(context)) }
            val cache = remember { mutableStateOf(ImageCache(context)) }

            val openDeleteDialog = remember { mutableStateOf(false) }

            // settingsItems receives this holder and target and may set them; the confirm callback
            // below invokes the stored value as a no-argument function.
            val action = remember { mutableStateOf<Any?>(EmptyHandler) }
            val target = remember { mutableStateOf<DialogData?>(null) }

            val showAdvanced = remember { mutableStateOf(false) }
            val dialogLoading = remember { mutableStateOf(false) }

            val scope = rememberCoroutineScope()

            LaunchedEffect(showAdvanced.value) {}

            // Back is intercepted only while the advanced view or the dialog is open, and it
            // closes both at once; otherwise back goes to normal navigation.
            BackHandler(enabled = showAdvanced.value || openDeleteDialog.value) {
                showAdvanced.value = false
                openDeleteDialog.value = false
            }

            // For example, navigationMode true on an API 35 device gives 20.dp at the bottom and
            // 55.dp at the top.
            val bottomPadding = if (navigationMode) 20.dp else 45.dp
            val topPadding = if (Build.VERSION.SDK_INT > 34) 55.dp else 25.dp

            // The screen behind the dialog is blurred while it is open
            val blurRadius = if (openDeleteDialog.value) 3.dp else 0.dp

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(BackgroundColor)
                    .padding(
                        start = 5.dp,
                        top = topPadding,
                        end = 5.dp,
                        bottom = bottomPadding
                    )
                    .blur(blurRadius)
            ) {
                Text(
                    text = "Settings",
                    color = TitleColor,
                    fontSize = 20.sp,
                    fontWeight = l2.o_2.B
                )

                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(top = 15.dp)
                ) {
                    // The state holders are passed as objects rather than values, so settingsItems
                    // can open the dialog and set its target and action, and this composable
                    // recomposes when they change.
                    settingsItems(
                        settings,
                        context,
                        target,
                        scope,
                        cache,
                        action,
                        dialogLoading,
                        openDeleteDialog,
                        database,
                        navHostController
                    )
                }
            }

            // The dialog is composed outside the blurred Column, so the blur modifier does not
            // apply to it.
            if (openDeleteDialog.value) {
                // Requires target to be set before openDeleteDialog becomes true, because the !!
                // throws on null.
                val action2 = target.value!!
                // A true result runs the pending action, and either result closes the dialog.
                ConfirmDialog(action2, dialogLoading.value) { result ->
                    if (result) (action.value as () -> Unit)()
                    openDeleteDialog.value = false
                }
            }
        }

        @JvmStatic
        fun throwUninitialized(propertyName: String) {
            val error = wb.w_2("lateinit property $propertyName has not been initialized")
            // The error is created inside this method, so its trace starts with frames of this
            // class; trimming them makes the trace begin at the caller.
            trimStackTrace(CoreHelpers::class.java.name, error)
            throw error
        }
    }
}
