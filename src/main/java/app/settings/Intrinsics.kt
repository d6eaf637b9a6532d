// SavedStateHandlesProvider and SavedStateHandleAttacher are internal to androidx.lifecycle.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.settings

import android.net.Uri
import app.elraria.EasingCurves
import app.elraria.ProgressAnimator
import app.async.AsyncResult
import app.async.AwaitGroup
import app.async.AwaitNode
import app.async.CancellableCall
import app.async.DisposeOnCancel
import app.async.JobState
import app.async.NodeLookups
import app.async.onCompletion
import app.async.PendingState
import app.boxes.BoxPolicies
import app.checks.Failures
import app.composition.ComposeContext
import app.composition.*
import app.composition.FloatHolder
import app.composition.FloatHolderImpl
import app.composition.IntHolder
import app.composition.IntHolderImpl
import app.composition.NodeApplier
import app.composition.ObservedValue
import app.composition.ValueHolder
import app.continuations.Resumable
import app.effects.CountEffect
import app.effects.DirectionEffect
import app.effects.OffsetEffect
import app.effects.PositionEffect
import app.functions.BinaryFunction
import app.functions.UnaryFunction
import app.generation.ColorRanges
import app.graphics.*
import app.lists.EmptyItems
import app.modifiers.EmptyModifier
import app.nodes.DelegateNode
import app.nodes.NodeSetters
import app.nodes.*
import app.platform.ApiLevel
import app.random.Randoms
import app.ranges.IntSpan
import app.reflection.SuppressedMethod
import app.restart.RecomposeBlock
import app.shared.Marker
import app.slots.SlotMarkers
import app.support.Support
import app.suspension.SuspendMarker
import app.compose.local.Builders
import app.tuples.UnitValue
import app.tuples.ValuePair
import app.ui.Effects
import app.ui.PlatformHooks
import app.ui2.ComposeUtils
import app.ui2.DrawCallback
import app.units.DpValue
import com.calbetix.elraria.R
import java.io.Closeable
import java.lang.reflect.Method
import android.widget.Toast
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.generation.AppStorage
import app.generation.DefaultSize
import ui.theme.ThemeColorValues as ThemeColors
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Canvas
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandleAttacher
import androidx.lifecycle.SavedStateHandlesProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import app.compose.local.LoadingMarker
import app.ui6.ArrangementProvider
import kotlinx.coroutines.delay
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt
import kotlin.math.tan
import androidx.compose.animation.core.LinearEasing
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.semantics
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KClass
import layout.AlignmentConstants
import platform.PlatformContract
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import app.account.AccountViewModel
import app.upload.ImageUploader
import app.ui4.LoraModelData
import app.ui4.DeleteDialogState as DialogData
import app.ui.util.noRippleClickable
import app.generation.AppStorage.getScreenWidthDp as screenWidthDp
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.MutableState
import app.runtime.handleUncaughtCoroutineException
import app.theme.AppPalette
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job

public abstract class Intrinsics : PlatformHooks, LoadingMarker, PlatformContract {

    companion object {

        // Kotlin Intrinsics members (real and R8 names), handed on to kotlin.jvm.internal.Intrinsics.
        @JvmStatic
        fun areEqual(first: Any?, second: Any?): Boolean = kotlin.jvm.internal.Intrinsics.areEqual(first, second)

        @JvmStatic
        fun checkNotNullParameter(value: Any?, paramName: String) =
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName)

        @JvmStatic
        fun checkNotNullExpressionValue(value: Any?, expression: String) =
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression)

        @JvmStatic
        fun P(first: Any?, second: Any?): Boolean = kotlin.jvm.internal.Intrinsics.areEqual(first, second)

        @JvmStatic
        fun V(value: Any?) = kotlin.jvm.internal.Intrinsics.checkNotNull(value)

        @JvmStatic
        fun Y(value: Any?, paramName: String) = kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName)

        @JvmStatic
        fun X(value: Any?, expression: String) =
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression)

        @JvmField
        val FIRST_MARKER = Marker()

        @JvmField
        val SECOND_MARKER = Marker()

        @JvmField
        val THIRD_MARKER = Marker()

        @JvmField
        val HEX_DIGITS_UPPER = charArrayOf(
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'
        )

        @JvmField
        val j = charArrayOf(
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
        )

        // Attributes read from a vector drawable's root element.
        @JvmField
        val VECTOR_DRAWABLE_ATTRS = intArrayOf(
            android.R.attr.name, android.R.attr.tint, android.R.attr.height,
            android.R.attr.width, android.R.attr.alpha, android.R.attr.autoMirrored, android.R.attr.tintMode,
            android.R.attr.viewportWidth, android.R.attr.viewportHeight
        )

        @JvmStatic
        fun getDelegateValue(state: ValueHolder): ColorRanges? = state.value as ColorRanges?

        @JvmStatic
        fun getRawColor(state: ObservedValue): Long = (state.value as ColorValue).packed

        @JvmStatic
        fun getPackedColor(state: ObservedValue): Long = (state.value as ColorValue).packed

        @JvmStatic
        fun getDpFromState(state: ObservedValue): Float = (state.value as DpValue).value

        @JvmStatic
        fun getDpFromDelegate(state: ValueHolder): Float = (state.value as DpValue).value

        @JvmStatic
        fun getDpFromSnapshot(state: ObservedValue): Float = (state.value as DpValue).value

        @JvmStatic
        fun getSecondaryColor(state: ObservedValue): Long = (state.value as ColorValue).packed

        @JvmStatic
        fun getBooleanValue(state: ValueHolder): Boolean = state.value as Boolean

        @JvmStatic
        fun getStringValue(state: ValueHolder): String? = state.value as String?

        @JvmStatic
        fun isTailAttached(node: DelegateNode): Boolean =
            (NodeLookups.requireLayoutNode(node).nodes.tail as TailNode).attached

        /**
         * Passes exception on to thrown as a suppressed exception. Nothing happens when both are
         * the same object, because Throwable.addSuppressed rejects self-suppression with
         * IllegalArgumentException.
         */
        @JvmStatic
        fun addSuppressed(thrown: Throwable, exception: Throwable) {
            if (thrown !== exception) {
                // ApiLevel.SDK_INT can be null, so the level is checked for null before it is
                // compared.
                val sdkInt = ApiLevel.SDK_INT
                // Unknown API level is treated as new enough for Throwable.addSuppressed.
                if (sdkInt == null || sdkInt >= 19) {
                    thrown.addSuppressed(exception)
                } else {
                    // Below level 19 the method is looked up by reflection. If
                    // SuppressedMethod.ADD_SUPPRESSED is null, the exception is dropped without
                    // any error.
                    val method: Method? = SuppressedMethod.ADD_SUPPRESSED
                    method?.invoke(thrown, exception)
                }
            }
        }

        /**
         * Checks structural equality of two possibly `null` objects.
         *
         * @param o1 an object to compare.
         * @param o2 an object to compare.
         * @return true if objects are equal.
         */
        @JvmStatic
        fun equalsNullSafe(o1: Any?, o2: Any?): Boolean = if (o1 == null) {
            // When o1 is null the result depends only on o2. Otherwise Kotlin's == calls
            // o1.equals(o2), so o2 being null gives false unless o1's equals says otherwise.
            o2 == null
        } else o1 == o2

        /**
         * Builds one CancellableCall around the intercepted continuation. It starts every
         * deferred, attaches an AwaitNode completion handler to each one, with all nodes sharing
         * one AwaitGroup, and returns whatever call.getResult() yields. An empty array returns
         * EmptyItems.INSTANCE at once, and no call or handler is created.
         */
        @JvmStatic
        fun awaitAll(deferreds: Array<AsyncResult>, continuation: Resumable): Any? {
            if (deferreds.isEmpty()) {
                return EmptyItems.INSTANCE
            }
            val group = AwaitGroup(deferreds)
            val call = CancellableCall(1, Support.intercepted(continuation))
            call.initCancellability()
            val count = deferreds.size
            // Each entry is cast to JobState, and any other type throws ClassCastException.
            // start() runs before the handler is attached. The handle returned by onCompletion is
            // kept on the node so the disposer can release it.
            val nodes = Array(count) { index ->
                val job = deferreds[index] as JobState
                job.start()
                val node = AwaitNode(group, call)
                node.handle = job.onCompletion(node)
                node
            }
            // A single DisposeOnCancel covers all nodes. It is stored on every node through
            // AwaitNode.DISPOSER before the call state is checked below.
            val disposer = DisposeOnCancel(nodes)
            for (index in 0 until count) {
                AwaitNode.DISPOSER.set(nodes[index], disposer)
            }
            // Already completed: release the handlers now, otherwise on cancellation.
            if (CancellableCall.STATE.get(call) !is PendingState) {
                disposer.disposeAll()
            } else {
                call.invokeOnCancellation(disposer)
            }
            // The value from call.getResult() is returned unchanged to the caller.
            val result = call.getResult()
            val suspended = SuspendMarker.COROUTINE_SUSPENDED
            return result
        }

        /**
         * Uses half-open range notation: from 3 and until 3 gives "Random range is empty: [3, 3)."
         */
        @JvmStatic
        fun randomRangeEmptyMessage(
            from: Number,
            until: Number
        ): String = "Random range is empty: [" + from + ", " + until + ")."

        /**
         * Writes two lower-case digits per byte, high nibble first. For byte -85: -85 and 0xff is
         * 171, 171 ushr 4 is 10 ('a'), and 171 and 0xf is 11 ('b'), giving "ab". An empty array
         * gives an empty string.
         */
        @JvmStatic
        fun toHexLower(bytes: ByteArray): String {
            val length = bytes.size
            // The output needs exactly two chars per byte, so the array is sized once and never
            // grows.
            val chars = CharArray(length + length)
            var position = 0
            for (index in bytes.indices) {
                // Masking with 0xff turns the sign-extended byte into 0..255, so the shift result
                // stays within 0..15 and indexes the 16-entry table.
                val value = bytes[index].toInt() and 0xff
                val next = position + 1
                val digits = j
                chars[position] = digits[value ushr 4]
                chars[next] = digits[value and 0xf]
                position = next + 1
            }
            return String(chars)
        }

        /**
         * Same layout as toHexLower but with upper-case digits, so -85 gives "AB". Masking with
         * 0xf0 before the shift drops the sign-extended upper bits: -85 is 0xFFFFFFAB as an Int,
         * and 0xf0 keeps 0xA0, which shifts to 10 ('A').
         */
        @JvmStatic
        fun toHexUpper(bytes: ByteArray): String {
            val length = bytes.size
            val builder = StringBuilder(length + length)
            for (index in 0 until length) {
                val digits = HEX_DIGITS_UPPER
                builder.append(digits[(bytes[index].toInt() and 0xf0) ushr 4])
                builder.append(digits[bytes[index].toInt() and 0xf])
            }
            return builder.toString()
        }

        /** Drops the frames down to the last one of [className], so the trace starts at its caller. */
        private fun trimStackTrace(className: String, exception: Throwable) {
            // Frames are read once, trimmed as an array, and written back, because setting
            // stackTrace replaces the whole trace.
            val frames = exception.stackTrace
            // Example: frames [Thread, Intrinsics, Intrinsics, Caller, Main] give last = 2, and
            // the trace becomes [Caller, Main]. With no match, indexOfLast returns -1 and
            // copyOfRange(0, size) keeps every frame.
            val last = frames.indexOfLast { it.className == className }
            exception.stackTrace = frames.copyOfRange(last + 1, frames.size)
        }

        /**
         * Throws IllegalStateException with a fixed message for a null Uri. The trace is trimmed
         * so it starts at the caller rather than inside this helper.
         */
        @JvmStatic
        fun checkUriNotNull(uri: Uri?) {
            if (uri == null) {
                val exception = IllegalStateException("Uri.parse(this) must not be null")
                trimStackTrace(Intrinsics::class.java.name, exception)
                throw exception
            }
        }

        /**
         * Throws a NullPointerException with no message. The trace is trimmed like the other
         * checks here.
         */
        @JvmStatic
        fun checkNotNull(value: Any?) {
            if (value == null) {
                val exception = NullPointerException()
                trimStackTrace(Intrinsics::class.java.name, exception)
                throw exception
            }
        }

        /**
         * A null message is allowed and simply gives a NullPointerException with no text.
         */
        @JvmStatic
        fun checkNotNull(value: Any?, message: String?) {
            if (value == null) {
                val exception = NullPointerException(message)
                trimStackTrace(Intrinsics::class.java.name, exception)
                throw exception
            }
        }

        /**
         * Appends " must not be null" to the given text: "uri" becomes "uri must not be null".
         */
        @JvmStatic
        fun checkNotNullWithSuffix(value: Any?, message: String) {
            if (value == null) {
                val exception = NullPointerException(message + " must not be null")
                trimStackTrace(Intrinsics::class.java.name, exception)
                throw exception
            }
        }

        /**
         * Names the offending method in the message by finding the caller on the current thread's
         * stack. The trace is then trimmed with the same helper as the other checks.
         */
        @JvmStatic
        fun checkParameterNotNull(value: Any?, paramName: String?) {
            if (value == null) {
                val stackTrace = Thread.currentThread().stackTrace
                val name = Intrinsics::class.java.name
                // The caller is the first frame after this class's own frames.
                var index = 0
                // The first loop stops at the first frame of this class, moving past frames such
                // as Thread.getStackTrace. The second loop moves past the whole run of this
                // class's frames, leaving index at the caller.
                while (stackTrace[index].className != name) {
                    index++
                }
                while (stackTrace[index].className == name) {
                    index++
                }
                val element = stackTrace[index]
                // Produces text such as "Parameter specified as non-null is null: method
                // Caller.run, parameter name", built from the caller's class and method names plus
                // paramName.
                val message = Builders.startBuilder(
                    "Parameter specified as non-null is null: method ", element.className, ".",
                    element.methodName, ", parameter "
                ).append(paramName).toString()
                val exception = NullPointerException(message)
                trimStackTrace(Intrinsics::class.java.name, exception)
                throw exception
            }
        }

        /**
         * Any radix that IntSpan(2, 36) does not contain, such as 1 or 37, throws
         * IllegalArgumentException. The message ends with the span's string form.
         */
        @JvmStatic
        fun checkRadix(radix: Int) {
            if (!IntSpan(2, 36).contains(radix)) {
                throw IllegalArgumentException(
                    Builders.startBuilder("radix ", radix, " was not in valid range ")
                        .append(IntSpan(2, 36)).toString()
                )
            }
        }

        /**
         * Draws one animated token inside containerSize, whose first and second entries are a
         * width and a height. Timings, counts, direction, position and visibility are kept in
         * composer slots and handed to three keyed effects. The function then emits a Box with
         * either the token image or, in compact mode, a DrawCallback built from count. The changed
         * argument carries the caller's per-parameter change bits.
         */
        @JvmStatic
        fun TokenAnimationContent(
            containerSize: ValuePair,
            compactMode: Boolean,
            composer: ComposeContext,
            changed: Int
        ) {
            // Only a ComposeContextImpl is accepted here; any other ComposeContext throws
            // ClassCastException.
            val composerImpl = composer as ComposeContextImpl
            // Opens a restart group so this call can be re-run by itself. endRestartGroup at the
            // end closes it and returns the scope that stores the re-run block.
            composerImpl.startRestartGroup(-80017336)
            val dirty: Int
            // Bits 0xe describe containerSize. When the caller left them at zero, the composer is
            // asked directly: 4 means changed and 2 means unchanged.
            if ((changed and 0xe) == 0) {
                dirty = (if (composerImpl.changed(containerSize)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            // Bits 0x70 describe compactMode in the same way, with 32 meaning changed and 16
            // meaning unchanged.
            val dirtyWithMode = if ((changed and 0x70) == 0) {
                dirty or (if (composerImpl.changed(compactMode)) 32 else 16)
            } else {
                dirty
            }
            // Skip when the inputs are unchanged.
            if ((dirtyWithMode and 0x5b) == 18 && composerImpl.skipping()) {
                // With both inputs unchanged, dirty is 2|16 = 18, and 18 and 0x5b is 18, so the
                // body is skipped while the composer is skipping. A changed containerSize gives
                // 4|16 = 20, and 20 and 0x5b is 16, so the body runs.
                composerImpl.skipToGroupEnd()
            } else {
                // The list is [4, 10, 16] normally and [3, 3, 3] in compact mode. Here only its
                // size is used, as a random bound; the whole list also goes to PositionEffect.
                val nodes: List<*> = if (!compactMode) {
                    ComposeUtils.listOfValues(arrayOf(4, 10, 16))
                } else {
                    ComposeUtils.listOfValues(arrayOf(3, 3, 3))
                }
                // Every rememberedValue read must happen in the same order on every run, because
                // the slots are positional. SlotMarkers.EMPTY marks a slot being filled for the
                // first time. Adding, removing or reordering one of these reads would hand stored
                // values to the wrong variables.
                var countSlot = composerImpl.rememberedValue()
                val empty = SlotMarkers.EMPTY
                if (countSlot === empty) {
                    countSlot = statics.j_2.m0(1)
                    composerImpl.updateRememberedValue(countSlot)
                }
                val count = countSlot as IntHolder
                // The compact-only effect sits in its own replaceable group, closed by end(false)
                // below. This keeps the slots after it aligned whether or not compactMode is true.
                composerImpl.startReplaceableGroup(1235803567)
                if (compactMode) {
                    // The current count value is passed as the effect key. CountEffect is rebuilt
                    // whenever the composer reports that count changed, and also on first use.
                    val countKey = readIntState(count)
                    val countChanged = composerImpl.changed(count)
                    var countEffect = composerImpl.rememberedValue()
                    if (countChanged || countEffect === empty) {
                        countEffect = CountEffect(count, null)
                        composerImpl.updateRememberedValue(countEffect)
                    }
                    Effects.launchedEffect(countKey, countEffect as BinaryFunction, composerImpl)
                }
                composerImpl.end(false)
                var tokenSizeSlot = composerImpl.rememberedValue()
                if (tokenSizeSlot === empty) {
                    // This slot is filled only while empty, so the starting value is drawn once,
                    // from nextInt(0, nodes.size), and then kept across recompositions.
                    tokenSizeSlot = statics.j_2.m0(Randoms.DEFAULT.nextInt(0, nodes.size))
                    composerImpl.updateRememberedValue(tokenSizeSlot)
                }
                val tokenSize = tokenSizeSlot as IntHolder
                val duration = kotlin.jvm.internal.u_2()
                // durationValue is not stored in a slot, so it is drawn again on every run of this
                // body and written into duration.a. Bands: compact mode uses nextInt(100, 1500);
                // otherwise tokenSize 4 uses nextInt(100, 1000), 10 uses nextInt(3000, 5000), and
                // any other size uses nextInt(8000, 12000).
                val durationValue: Int
                if (!compactMode) {
                    val size = readIntStateAlt(tokenSize)
                    durationValue = if (size != 4) {
                        if (size != 10) Randoms.DEFAULT.nextInt(8000, 12000) else Randoms.DEFAULT.nextInt(3000, 5000)
                    } else {
                        Randoms.DEFAULT.nextInt(100, 1000)
                    }
                } else {
                    durationValue = Randoms.DEFAULT.nextInt(100, 1500)
                }
                duration.a = durationValue
                var delaySlot = composerImpl.rememberedValue()
                if (delaySlot === empty) {
                    // Drawn once. Outside compact mode a bound is drawn from a band chosen by
                    // tokenSize, then the delay is drawn below it. For example, tokenSize 10 might
                    // give a bound of 6000 from nextInt(5000, 8000), and then nextInt(6000). In
                    // compact mode count picks the band: 1..3 gives 1000..1500, 4..6 gives
                    // 500..1000, and anything else, including 0, gives 250..500.
                    val delay: Int
                    if (!compactMode) {
                        val random = Randoms.DEFAULT
                        val size = readIntStateAlt(tokenSize)
                        delay = random.nextInt(
                            if (size != 4) {
                                if (size != 10) random.nextInt(8000, 12000) else random.nextInt(5000, 8000)
                            } else {
                                random.nextInt(1000, 12000)
                            }
                        )
                    } else {
                        val first = readIntState(count)
                        // Count 3 satisfies this first test, so the second test only ever sees
                        // counts of 4 or more. For example, count 5 fails here, passes 3 <= 5 < 7,
                        // and takes the 500..1000 band.
                        if (1 <= first && first < 4) {
                            delay = Randoms.DEFAULT.nextInt(1000, 1500)
                        } else {
                            val second = readIntState(count)
                            if (3 <= second && second < 7) {
                                delay = Randoms.DEFAULT.nextInt(500, 1000)
                            } else {
                                delay = Randoms.DEFAULT.nextInt(250, 500)
                            }
                        }
                    }
                    delaySlot = statics.j_2.m0(delay)
                    composerImpl.updateRememberedValue(delaySlot)
                }
                val delayState = delaySlot as IntHolder
                var targetDelaySlot = composerImpl.rememberedValue()
                if (targetDelaySlot === empty) {
                    // targetDelay takes delayState's value only at the moment its own slot is
                    // first filled. It is not linked to later changes of delayState.
                    targetDelaySlot = statics.j_2.m0((delayState as IntHolderImpl).intValue())
                    composerImpl.updateRememberedValue(targetDelaySlot)
                }
                val targetDelay = targetDelaySlot as IntHolder
                var alphaTargetSlot = composerImpl.rememberedValue()
                if (alphaTargetSlot === empty) {
                    alphaTargetSlot = statics.j_2.l0(0.0f)
                    composerImpl.updateRememberedValue(alphaTargetSlot)
                }
                val alphaTarget = alphaTargetSlot as FloatHolder
                // The fade animates toward alphaTarget's value with a tween whose length is
                // duration.a. Because duration.a is redrawn on each run, the tween length follows
                // the latest draw.
                val alpha = ProgressAnimator.animateFloat(
                    (alphaTarget as FloatHolderImpl).floatValue(),
                    ComposeUtils.tween(duration.a, 0, null, 6),
                    composerImpl, 3072, 20
                )
                var directionSlot = composerImpl.rememberedValue()
                if (directionSlot === empty) {
                    // The direction is -1 or 1 with equal chances. It is drawn once and kept,
                    // since the slot is never refilled.
                    directionSlot = statics.j_2.m0(if (Randoms.DEFAULT.nextInt(0, 2) == 0) -1 else 1)
                    composerImpl.updateRememberedValue(directionSlot)
                }
                val direction = directionSlot as IntHolder
                var offsetTargetSlot = composerImpl.rememberedValue()
                if (offsetTargetSlot === empty) {
                    offsetTargetSlot = statics.j_2.l0(0.0f)
                    composerImpl.updateRememberedValue(offsetTargetSlot)
                }
                val offsetTarget = offsetTargetSlot as FloatHolder
                // The horizontal motion uses targetDelay as its tween length and
                // EasingCurves.curve as its easing, so it does not use duration.a.
                val offsetX = ProgressAnimator.animateFloat(
                    (offsetTarget as FloatHolderImpl).floatValue(),
                    ComposeUtils.tween((targetDelay as IntHolderImpl).intValue(), 0, EasingCurves.curve, 2),
                    composerImpl, 3072, 20
                )
                var yPositionSlot = composerImpl.rememberedValue()
                if (yPositionSlot === empty) {
                    // The vertical position is drawn once below containerSize.second, taken as an
                    // Int. The slot is not refilled when containerSize changes later.
                    yPositionSlot = statics.j_2.l0(
                        Randoms.DEFAULT.nextInt(0, (containerSize.second as Number).toInt()).toFloat()
                    )
                    composerImpl.updateRememberedValue(yPositionSlot)
                }
                val yPosition = yPositionSlot as FloatHolder
                var positionKeySlot = composerImpl.rememberedValue()
                if (positionKeySlot === empty) {
                    positionKeySlot = statics.j_2.m0(0)
                    composerImpl.updateRememberedValue(positionKeySlot)
                }
                val positionKey = positionKeySlot as IntHolder
                var directionKeySlot = composerImpl.rememberedValue()
                if (directionKeySlot === empty) {
                    directionKeySlot = statics.j_2.m0(0)
                    composerImpl.updateRememberedValue(directionKeySlot)
                }
                val directionKey = directionKeySlot as IntHolder
                var visibleSlot = composerImpl.rememberedValue()
                if (visibleSlot === empty) {
                    // visible starts as TRUE. While it holds false, the Box further down is not
                    // emitted at all.
                    visibleSlot = ComposeUtils.mutableValueOf(java.lang.Boolean.TRUE)
                    composerImpl.updateRememberedValue(visibleSlot)
                }
                val visible = visibleSlot as ValueHolder
                val width = (containerSize.first as Number).toInt().toFloat()
                val sizeTarget: Float
                // Small tokens scale with count and large ones use a fixed factor. tokenSize 3
                // with count 4 gives 12, while tokenSize 10 with count 4 gives 4 * 5 = 20.
                // animatedSize is read only in the compact branch.
                if (readIntStateAlt(tokenSize) < 5) {
                    val first = readIntState(count)
                    sizeTarget = (readIntStateAlt(tokenSize) * first).toFloat()
                } else {
                    sizeTarget = (readIntState(count) * 5).toFloat()
                }
                val animatedSize = s.h_2.a(sizeTarget, null, "", null, composerImpl, 384, 10)
                val unitKey = UnitValue.INSTANCE
                // The width is boxed to Any so that composer.changed compares it as an object key
                // together with offsetTarget.
                val boxedWidth: Any = width
                val offsetChanged = composerImpl.changed(offsetTarget)
                val keysChanged = composerImpl.changed(boxedWidth) or offsetChanged
                var offsetEffect = composerImpl.rememberedValue()
                // OffsetEffect is rebuilt only when the width or offsetTarget changes. Its launch
                // key, UnitValue.INSTANCE, never changes between runs.
                if (keysChanged || offsetEffect === empty) {
                    offsetEffect = OffsetEffect(width, offsetTarget, null)
                    composerImpl.updateRememberedValue(offsetEffect)
                }
                Effects.launchedEffect(unitKey, offsetEffect as BinaryFunction, composerImpl)
                // Keyed by directionKey's value. Unlike OffsetEffect, the DirectionEffect instance
                // is built fresh on every run instead of being kept in a slot.
                Effects.launchedEffect(
                    (directionKey as IntHolderImpl).intValue(),
                    DirectionEffect(duration, direction, alphaTarget, directionKey, null),
                    composerImpl
                )
                // PositionEffect receives almost all of the state above, including the timing
                // holders, yPosition and visible. It is keyed by positionKey's value.
                Effects.launchedEffect(
                    (positionKey as IntHolderImpl).intValue(),
                    PositionEffect(
                        width, containerSize, nodes, duration, compactMode, offsetX, visible, targetDelay,
                        offsetTarget, yPosition, tokenSize, count, delayState, positionKey, null
                    ),
                    composerImpl
                )
                // The whole node exists only while visible is true; once it is false, the Box and
                // its content leave the composition.
                if (visible.value as Boolean) {
                    val modifier = EmptyModifier.INSTANCE
                    val sized = androidx.compose.foundation.layout.c_2.g(modifier, readIntStateAlt(tokenSize).toFloat())
                    val size = readIntStateAlt(tokenSize)
                    val boxWidth: Float
                    if (!compactMode) {
                        boxWidth = size.toFloat()
                    } else {
                        val tokens: Int
                        if (size < 5) {
                            val first = readIntState(count)
                            tokens = readIntStateAlt(tokenSize) * first
                        } else {
                            tokens = 5 * readIntState(count)
                        }
                        boxWidth = tokens.toFloat()
                    }
                    val boxModifier = androidx.compose.foundation.layout.c_2.p(sized, boxWidth)
                    val measureRule = BoxPolicies.measurePolicy(Marker.boxAlignment, false)
                    val keyHash = composerImpl.compositeKeyHash
                    val locals = composerImpl.currentLocals()
                    val materialized = statics.j_2.k0(composerImpl, boxModifier)
                    val factory = NodeSetters.CONSTRUCTOR
                    // Nodes can only be emitted through a NodeApplier. Any other applier calls
                    // Failures.invalidApplier, and a NullPointerException is thrown if that call
                    // returns.
                    if (composerImpl.applier !is NodeApplier) {
                        Failures.invalidApplier()
                        throw NullPointerException()
                    }
                    // On first insertion a new node is created from NodeSetters.CONSTRUCTOR;
                    // afterwards the existing node is reused. The measure policy, locals, key hash
                    // and modifier are then applied in that order, and end(true) below closes the
                    // node.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    statics.j_2.H0(composerImpl, measureRule, NodeSetters.SET_MEASURE_POLICY)
                    statics.j_2.H0(composerImpl, locals, NodeSetters.SET_LOCALS)
                    val setKeyHash = NodeSetters.SET_KEY_HASH
                    // The key hash setter runs only when inserting or when the stored hash
                    // differs, so unchanged nodes skip that write.
                    if (composerImpl.inserting || !equalsNullSafe(composerImpl.rememberedValue(), keyHash)) {
                        r.e_2.m(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    statics.j_2.H0(composerImpl, materialized, NodeSetters.SET_MODIFIER)
                    // The two modes use distinct replaceable-group keys, so switching compactMode
                    // replaces the content instead of mixing slots from the two branches.
                    if (!compactMode) {
                        composerImpl.startReplaceableGroup(-1549760683)
                        // Non-compact content is R.drawable.lone_token with an empty description.
                        // Its modifier is built from tokenSize, the animated offsetX, yPosition's
                        // value and the animated alpha.
                        androidx.compose.foundation.a_2.b(
                            Support.painterResource(R.drawable.lone_token, composerImpl, 0), "",
                            androidx.compose.ui.draw.a_2.h(
                                androidx.compose.foundation.layout.b_2.j(
                                    androidx.compose.foundation.layout.c_2.m(modifier, readIntStateAlt(tokenSize).toFloat()),
                                    (offsetX.value as Number).toFloat(),
                                    (yPosition as FloatHolderImpl).floatValue()
                                ),
                                (alpha.value as Number).toFloat()
                            ),
                            null, null, 0.0f, null, composerImpl, 56, 120
                        )
                        composerImpl.end(false)
                    } else {
                        composerImpl.startReplaceableGroup(-1549760308)
                        // The compact modifier is built from tokenSize, animatedSize, offsetX and
                        // yPosition. The fade alpha is not applied in this branch.
                        val tokenModifier = androidx.compose.foundation.layout.b_2.j(
                            androidx.compose.foundation.layout.c_2.p(
                                androidx.compose.foundation.layout.c_2.g(modifier, readIntStateAlt(tokenSize).toFloat()),
                                (animatedSize.value as DpValue).value
                            ),
                            (offsetX.value as Number).toFloat(),
                            (yPosition as FloatHolderImpl).floatValue()
                        )
                        val countChanged = composerImpl.changed(count)
                        var drawCallback = composerImpl.rememberedValue()
                        // The DrawCallback is rebuilt whenever count changes, so the drawing
                        // always captures the current count holder.
                        if (countChanged || drawCallback === empty) {
                            drawCallback = DrawCallback(count, 7)
                            composerImpl.updateRememberedValue(drawCallback)
                        }
                        androidx.compose.foundation.a_2.a(tokenModifier, drawCallback as UnaryFunction, composerImpl, 0)
                        composerImpl.end(false)
                    }
                    composerImpl.end(true)
                }
            }
            // When a scope comes back, it stores a RecomposeBlock holding the original arguments
            // and the caller's changed bits, not the locally computed dirty bits.
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = RecomposeBlock(containerSize, compactMode, changed, 1)
            }
        }

        /**
         * A null closeable does nothing. Without a cause, any exception from close() propagates.
         * With a cause, a failing close is attached to cause as suppressed and not rethrown, so
         * cause stays the primary error.
         */
        @JvmStatic
        fun closeFinally(closeable: Closeable?, cause: Throwable?) {
            if (closeable != null) {
                if (cause == null) {
                    closeable.close()
                } else {
                    try {
                        closeable.close()
                    } catch (closeException: Throwable) {
                        addSuppressed(cause, closeException)
                    }
                }
            }
        }

        /**
         * Both this reader and readIntStateAlt return intValue() of an IntHolderImpl. Any other
         * IntHolder throws ClassCastException.
         */
        @JvmStatic
        fun readIntState(state: IntHolder): Int = (state as IntHolderImpl).intValue()

        /**
         * (3, 7) gives -1, (7, 7) gives 0 and (9, 7) gives 1. Because nothing is subtracted,
         * extreme values such as Int.MIN_VALUE compared with a positive number cannot overflow.
         */
        @JvmStatic
        fun compareInts(i1: Int, i2: Int): Int = if (i1 < i2) -1 else if (i1 == i2) 0 else 1

        @JvmStatic
        fun readIntStateAlt(state: IntHolder): Int = (state as IntHolderImpl).intValue()

        /**
         * Compares two nullable values; `null` is considered less than any non-null value.
         */
        @JvmStatic
        fun <T : Comparable<*>> compareNullable(first: T?, second: T?): Int {
            // Checking identity first means the same instance, or two nulls, gives 0 without
            // calling compareTo.
            if (first === second) {
                return 0
            }
            if (first == null) {
                return -1
            }
            if (second == null) {
                return 1
            }
            // The unchecked cast defers any type check to compareTo. For example, comparing a
            // String with an Int throws ClassCastException there.
            @Suppress("UNCHECKED_CAST")
            return (first as Comparable<Any>).compareTo(second)
        }


        val alignments = ImageUploader()
        
        /**
         * Holds the same nine attributes in the same order as VECTOR_DRAWABLE_ATTRS. Attributes
         * obtained with this array are indexed by position, so the order matters.
         */
        val vectorDrawableAttrs = intArrayOf(
                android.R.attr.name,
                android.R.attr.tint,
                android.R.attr.height,
                android.R.attr.width,
                android.R.attr.alpha,
                android.R.attr.autoMirrored,
                android.R.attr.tintMode,
                android.R.attr.viewportWidth,
                android.R.attr.viewportHeight
            )
        
        /**
         * Both caches start out null.
         */
        var iconCache: n1.e_2? = null        
        var secondIconCache: n1.e_2? = null  
        val centerAlignment = ImageUploader()    
/**
 * Shows the base token image pulsing in size every second. Behind it, one more indicator is
 * stacked each second until repeatCount is reached. maxSize and alpha are passed unchanged to
 * every indicator.
 */
@Composable
         fun drawLoadingToken(
    minSize: Int = 50,
    maxSize: Int = 500,
    repeatCount: Int = 1,
    alpha: Color = ThemeColors.overlayBlack,
) {
            // Starts as true, so the first animation already heads toward the grown size.
            val itemSize = remember {
                mutableStateOf(true)
            }
            val animationState = remember {
                mutableIntStateOf(1)
            }
            // Adds stacked tokens one by one until the requested count is reached.
            LaunchedEffect(Unit) {
                // With repeatCount 3 the count goes 1, then 2 after one second, then 3 after two
                // seconds, and the loop ends. With repeatCount 1 or less the loop never runs.
                while (animationState.intValue < repeatCount) {
                    delay(1000)
                    animationState.intValue++
                }
            }
            // Toggles the token between its grown and its base size.
            LaunchedEffect(itemSize.value) {
                // Each toggle changes the key and restarts this effect, which keeps the one-second
                // toggle going for as long as the composable stays shown.
                delay(1000)
                itemSize.value = !itemSize.value
            }
            // The grown target is AppStorage.applyPercent(minSize, 75) and the base target is
            // minSize. Growing tweens over 1000 ms, while shrinking uses a duration of 0, so the
            // token jumps back at once.
            val loadingState = animateDpAsState(
                (if (itemSize.value) {
                    AppStorage.applyPercent(minSize, 75).toFloat()
                } else {
                    minSize.toFloat()
                }).dp,
                animationSpec = tween(if (itemSize.value) 1000 else 0, easing = s.a0_2.b),
                label = "",
            )
            Box(contentAlignment = ImageUploader.contentAlignment) {
                repeat(animationState.intValue) {
                    // Key 1000 is passed only when a single indicator is requested; with more
                    // indicators each one gets null.
                    val key = if (repeatCount == 1) 1000 else null
                    ui.UiUtils.AnimatedIndicator(maxSize, key, alpha)
                }
                Image(
                    painter = painterResource(R.drawable.lone_token),
                    contentDescription = "",
                    modifier = Modifier.size(loadingState.value)
                )
            }
        }

        /**
         * Appends an elliptical arc from (startX, startY) to (endX, endY) to [path]
         * as a sequence of cubic Bézier segments.
         */
        fun appendArc(
        path: Path,
        startX: Double,
        startY: Double,
        endX: Double,
        endY: Double,
        rx: Double,
        ry: Double,
        phi: Double,
        arcFlag: Boolean,
        sweepFlag: Boolean
    ) {
        // Converts degrees to radians: phi 90 becomes π/2.
        val phiRad = phi / 180 * PI
        val sinPhi = sin(phiRad)
        val cosPhi = cos(phiRad)
        // Endpoints are rotated by -phi and divided by the radii, which turns the ellipse into a
        // unit circle. The center can then be found with plain circle geometry.
        val transformedX1 = (startX * cosPhi + startY * sinPhi) / rx
        val transformedY1 = (startX * -sinPhi + startY * cosPhi) / ry
        val transformedX2 = (endX * cosPhi + endY * sinPhi) / rx
        val transformedY2 = (endX * -sinPhi + endY * cosPhi) / ry
        val deltaX = transformedX1 - transformedX2
        val deltaY = transformedY1 - transformedY2
        val midX = (transformedX1 + transformedX2) / 2
        val midY = (transformedY1 + transformedY2) / 2
        // This is the squared chord length in the unit-circle frame.
        val squaredDistance = deltaX * deltaX + deltaY * deltaY
        // Identical endpoints give no chord, so nothing is appended.
        if (squaredDistance == 0.0) return
        // On a unit circle, the center lies sqrt(1 - d²/4) from the chord midpoint, which equals
        // sqrt(factor) * d. For the quarter-circle chord from (1, 0) to (0, 1), d² = 2, factor =
        // 0.25 and the distance is 0.707. A negative factor means the chord is longer than the
        // diameter.
        val factor = 1 / squaredDistance - 0.25
        if (factor < 0.0) {
            // Radii too small for the endpoints: scale them up and retry.
            val upscaleFactor = (sqrt(squaredDistance) / 1.99999).toFloat().toDouble()
            appendArc(
                path = path,
                startX = startX,
                startY = startY,
                endX = endX,
                endY = endY,
                rx = rx * upscaleFactor,
                ry = ry * upscaleFactor,
                phi = phi,
                arcFlag = arcFlag,
                sweepFlag = sweepFlag
            )
            return
        }
        val sqrtFactor = sqrt(factor)
        val multiplierX = sqrtFactor * deltaX
        val multiplierY = sqrtFactor * deltaY
        // Two circles pass through both endpoints. Whether arcFlag equals sweepFlag decides which
        // side of the chord the center is placed on.
        val centerX = if (arcFlag == sweepFlag) {
            midX - multiplierY
        } else {
            midX + multiplierY
        }
        val centerY = if (arcFlag == sweepFlag) {
            midY + multiplierX
        } else {
            midY - multiplierX
        }
        val startAngle = atan2(transformedY1 - centerY, transformedX1 - centerX)
        val endAngle = atan2(transformedY2 - centerY, transformedX2 - centerX)
        var angleExtent = endAngle - startAngle
        // The extent is forced to match the sweep direction. With sweepFlag true, a start of 0 and
        // an end of -π/2 give -π/2, which becomes 3π/2.
        if (sweepFlag != (angleExtent >= 0.0)) {
            angleExtent = if (angleExtent > 0.0) {
                angleExtent - Math.PI * 2
            } else {
                angleExtent + Math.PI * 2
            }
        }
        // Undoes the earlier transform for the center: it multiplies by the radii and then rotates
        // by +phi back into path coordinates.
        val transformedCenterX = centerX * rx
        val transformedCenterY = centerY * ry
        val rotatedCenterX = cosPhi * transformedCenterX - sinPhi * transformedCenterY
        val rotatedCenterY = sinPhi * transformedCenterX + cosPhi * transformedCenterY
        // Each segment spans at most a quarter pi, so the cubic stays close to the ellipse. An
        // extent of 3π/2 gives ceil(6) = 6 segments of π/4 each.
        val segments = ceil(abs(angleExtent * 4 / PI)).toInt()
        val angleInc = angleExtent / segments
        val sinA1 = sin(phiRad)
        val cosA1 = cos(phiRad)
        val sinA2 = sin(startAngle)
        val cosA2 = cos(startAngle)
        // These are the parts of the ellipse's derivative. Combined with sin and cos of an angle,
        // they give the tangent (dx/dθ, dy/dθ), starting here at startAngle.
        val m11Prev = -rx * cosA1
        val m12Prev = ry * sinA1
        val m21Prev = -rx * sinA1
        val m22Prev = ry * cosA1
        val m11Start = m11Prev * sinA2 - m12Prev * cosA2
        val m21Start = m22Prev * cosA2 + m21Prev * sinA2
        var m11 = m11Start
        var m21 = m21Start
        // The chain starts from the exact start point the caller gave, not a recomputed one, so
        // the arc joins the existing path without a gap.
        var lastX = startX
        var lastY = startY
        var lastAngle = startAngle
        for (i in 0 until segments) {
            val nextAngle = lastAngle + angleInc
            val sinA3 = sin(nextAngle)
            val cosA3 = cos(nextAngle)
            // This is the segment's end point on the rotated ellipse at nextAngle.
            val x3 = rotatedCenterX + rx * cosA1 * cosA3 - ry * sinA1 * sinA3
            val y3 = rotatedCenterY + rx * sinA1 * cosA3 + ry * cosA1 * sinA3
            val m11Next = m11Prev * sinA3 - m12Prev * cosA3
            val m21Next = m22Prev * cosA3 + m21Prev * sinA3
            val segAngle = nextAngle - lastAngle
            val halfAngle = segAngle / 2
            val tanHalf = tan(halfAngle)
            val sinSeg = sin(segAngle)
            // The handle length for a cubic approximating an elliptical arc of angle segAngle. For
            // π/4: tan(π/8)² is 0.17157, sqrt(4.51472) is 2.12479, subtracting 1 gives 1.12479,
            // times sin(π/4) gives 0.79536, and dividing by 3 gives about 0.26512.
            val kFactor = sinSeg * (sqrt(3.0 * tanHalf * tanHalf + 4) - 1) / 3
            // Control points run along the start tangent from the previous point and back along
            // the end tangent from the new point. This keeps consecutive segments smooth where
            // they meet.
            path.cubicTo(
                (lastX + kFactor * m11).toFloat(),
                (lastY + kFactor * m21).toFloat(),
                (x3 - kFactor * m11Next).toFloat(),
                (y3 - kFactor * m21Next).toFloat(),
                x3.toFloat(),
                y3.toFloat()
            )
            lastAngle = nextAngle
            m11 = m11Next
            m21 = m21Next
            lastX = x3
            lastY = y3
        }
    }

/**
 * Lays out a row of three accent-colored 40 dp squares, one clipped round and one turning, above
 * the message and a rounded button. Tapping anywhere on the button calls onAction.
 */
@Composable
     fun showMessageWithAction(
    message: String,
    actionLabel: String,
    onAction: () -> Unit,
) {
        Column(
            verticalArrangement = ArrangementProvider.columnArrangement,
            horizontalAlignment = ImageUploader.horizontalAlignment,
        ) {
            val rotationTarget = remember {
                mutableFloatStateOf(0.0F)
            }
            val rowFlip = animateFloatAsState(
                rotationTarget.floatValue,
                animationSpec = tween(1000),
                label = "",
            )
            // Keeps turning the last square a quarter further after each step.
            LaunchedEffect(rotationTarget.floatValue) {
                // The effect is keyed by the target, so each increase restarts it. The target
                // climbs by 90 every second: 0, 90, 180 and so on. Since the tween also lasts 1000
                // ms, the turning square barely pauses.
                delay(1000)
                rotationTarget.floatValue += 90f
            }
            Spacer(Modifier.height(50.dp))
            Row(
                horizontalArrangement = ArrangementProvider.rowArrangement,
                verticalAlignment = ImageUploader.verticalAlignment,
            ) {
                Canvas(
                    Modifier
                        .size(40.dp)
                        .clip(RoundedCornerShape(90.dp))
                        .background(ThemeColors.accent)
                ) {}
                Spacer(Modifier.width(15.dp))
                Canvas(s.j_2.d(90f, Modifier.size(40.dp), ThemeColors.accent)) {}
                Spacer(Modifier.width(15.dp))
                // rotate is applied before size and background, so the filled 40 dp square itself
                // turns around its center.
                Canvas(
                    Modifier
                        .rotate(rowFlip.value)
                        .size(40.dp)
                        .background(ThemeColors.accent)
                ) {}
            }
            Spacer(Modifier.height(30.dp))
            Text(
                text = message,
                modifier = Modifier,
                color = ThemeColors.accent,
                fontWeight = l2.o_2.e,
                textAlign = TextAlign.Center,
            )
            Spacer(Modifier.height(10.dp))
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(90.dp))
                    .background(ThemeColors.accent)
                    .padding(vertical = 10.dp)
                    .clickable { onAction() },
                contentAlignment = ImageUploader.contentAlignment,
            ) {
                Text(
                    text = actionLabel,
                    color = ThemeColors.onAccent,
                    fontWeight = l2.o_2.B,
                )
            }
        }
    }

        /**
         * Attaches SavedStateHandle support to owner. The owner must still be INITIALIZED or
         * CREATED; STARTED or later fails require with IllegalArgumentException. The provider is
         * registered only when its key is absent, so a second call for the same registry does
         * nothing. An owner that is not a ViewModelStoreOwner throws ClassCastException.
         */
        fun enableSavedStateHandles(owner: SavedStateRegistryOwner) {
            val lifecycle: Lifecycle.State = owner.lifecycle.currentState
            require(lifecycle == Lifecycle.State.INITIALIZED || lifecycle == Lifecycle.State.CREATED)
            if (owner.savedStateRegistry.getSavedStateProvider("androidx.lifecycle.internal.SavedStateHandlesProvider") == null) {
                val savedStateHandlesProvider = SavedStateHandlesProvider(owner.savedStateRegistry, owner as ViewModelStoreOwner)
                owner.savedStateRegistry.registerSavedStateProvider("androidx.lifecycle.internal.SavedStateHandlesProvider", savedStateHandlesProvider)
                // The attacher observes the owner's lifecycle, so it has to be added while the
                // lifecycle is still at the early state checked above.
                owner.lifecycle.addObserver(SavedStateHandleAttacher(savedStateHandlesProvider))
            }
        }

    @JvmField
    val primaryAlignments = AlignmentConstants()

    @JvmField
    val secondaryAlignments = AlignmentConstants()

    /** Attributes read from a `<clip-path>` element. */
    @JvmField
    val CLIP_PATH_ATTRS = intArrayOf(android.R.attr.name, android.R.attr.pathData)

    /** The Java class behind a Kotlin class reference. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T : Any> javaClassOf(kClass: KClass<T>): Class<T> =
        (kClass as ClassBasedDeclarationContainer).jClass as Class<T>

    /**
     * A spinning arc: it keeps turning while [isDone] is false and closes into a full,
     * still circle once it is true.
     */
    @Composable
    @JvmStatic
    fun LoadingSpinner(isDone: Boolean) {
        // started turns true only after the first composition. animateFloatAsState begins at its
        // first target, so the target has to change from 0 to 30000 after that for the spin to
        // play. 30000 degrees over 100000 ms is 300 degrees per second.
        val started = remember { mutableStateOf(false) }
        val turns = remember { mutableIntStateOf(0) }
        val sweepTarget = remember { mutableFloatStateOf(0f) }
        LaunchedEffect(Unit) {
            started.value = true
        }
        // Each step flips the arc's target length and schedules the next step.
        LaunchedEffect(turns.intValue) {
            // Even steps aim at 300 and odd steps at 30. Each step lasts 3000 ms, matching the
            // 3000 ms tween, so the arc keeps growing and shrinking.
            sweepTarget.floatValue = if (turns.intValue % 2 == 0) 300f else 30f
            delay(3000)
            turns.intValue++
        }
        // When isDone is true the target drops to 0 and the animation winds back, but the Canvas
        // applies 0 directly, so the unwinding is never drawn.
        val rotation = animateFloatAsState(
            if (started.value && !isDone) 30000f else 0f,
            tween(100000, easing = LinearEasing),
        )
        // When done, the arc animates to a full 360-degree ring and turns green.
        val sweep = animateFloatAsState(
            if (isDone) 360f else sweepTarget.floatValue,
            tween(3000),
        )
        Box(
            modifier = Modifier.semantics(mergeDescendants = true) {
                // Descendants are merged into one node reported as an indeterminate progress bar.
                progressBarRangeInfo = ProgressBarRangeInfo.Indeterminate
            },
            contentAlignment = Alignment.Center,
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Canvas(
                    modifier = Modifier
                        .rotate(if (isDone) 0f else rotation.value)
                        .size(50.dp),
                ) {
                    drawArc(
                        color = if (isDone) Color.Green else Color.White,
                        startAngle = -90f,
                        sweepAngle = sweep.value,
                        useCenter = false,
                        style = Stroke(width = 4.dp.toPx(), cap = StrokeCap.Round),
                    )
                }
            }
        }
    }

    /** Like [javaClassOf], but primitive classes are mapped to their boxed wrapper classes. */
    @Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
    @JvmStatic
    fun <T : Any> javaObjectClassOf(kClass: KClass<T>): Class<T> {
        // The ClassBasedDeclarationContainer cast throws for KClass implementations that are not
        // based on it.
        val jClass = (kClass as ClassBasedDeclarationContainer).jClass
        if (!jClass.isPrimitive) {
            return jClass as Class<T>
        }
        // Only primitive classes reach this point. Int::class gives the class named "int" and maps
        // to Integer, and "void" maps to Void. Non-primitive classes such as String were already
        // returned above.
        return when (jClass.name) {
            "double" -> java.lang.Double::class.java
            "int" -> java.lang.Integer::class.java
            "byte" -> java.lang.Byte::class.java
            "char" -> java.lang.Character::class.java
            "long" -> java.lang.Long::class.java
            "void" -> java.lang.Void::class.java
            "boolean" -> java.lang.Boolean::class.java
            "float" -> java.lang.Float::class.java
            "short" -> java.lang.Short::class.java
            else -> jClass
        } as Class<T>
    }


        @JvmField
        val composableSingletons: ImageUploader = ImageUploader()

        @JvmField
        val presetCodeA: ByteArray = byteArrayOf(
            0x30, 0x31, 0x30, 0x00
        )

        @JvmField
        val markerBytes: ByteArray = byteArrayOf(
            0x30, 0x30, 0x31, 0x00
        )

        /**
         * Tile for one LoRA model: preview, add/remove and base-type chips, badges, name,
         * edit/delete actions for custom models and an optional strength stepper.
         */
        @OptIn(ExperimentalFoundationApi::class)
        @JvmStatic
        @Composable
        fun drawModelItem(
            modelData: LoraModelData,
            addedModels: Map<String, Int>,
            hasSubscription: Boolean,
            showStrength: Boolean = false,
            onClick: (LoraModelData, Int) -> Unit,
            onRemove: (LoraModelData) -> Unit,
            onCustomModelAction: (LoraModelData, Boolean) -> Unit,
        ) {
            // Computed once per composition; every border, color and badge decision below uses
            // this snapshot.
            val containsKey = addedModels.keys.contains(modelData.modelID)
            // Whether the edit/delete/cancel overlay is shown
            val drawOnSelected = remember { mutableStateOf(false) }
            // Whether delete was pressed once and awaits confirmation
            val displayedStrength = remember { mutableStateOf(false) }

            // Models not yet added start with a strength of 8
            val strengthValue: Int = if (containsKey) addedModels[modelData.modelID]!! else 8

            // The column holds the square tile, then a 5 dp gap, then the strength stepper when it
            // applies.
            Column {
                // Side length is (screenWidthDp() - 35) / 4 dp, so a width of 395 gives a 90 dp
                // tile. Added models get a 3 dp accent border plus 5 dp padding, which shrinks the
                // preview inside the frame. A tap adds with the current strength; a long press
                // only arms the overlay for models not yet added.
                Box(
                    modifier = Modifier
                        .size(((screenWidthDp() - 35).toFloat() / 4).dp)
                        .clip(RoundedCornerShape(10.dp))
                        .combinedClickable(
                            onLongClick = { if (!containsKey) drawOnSelected.value = true },
                            onClick = { onClick(modelData, strengthValue) }
                        )
                        .border(
                            width = if (containsKey) 3.dp else 0.dp,
                            color = if (containsKey) ThemeColors.accent else ThemeColors.unselectedBorder,
                            shape = RoundedCornerShape(15.dp)
                        )
                        .padding(if (containsKey) 5.dp else 0.dp)
                        .clip(RoundedCornerShape(10.dp))
                ) {
                    // The placeholder appears only when both previews are absent. Otherwise custom
                    // models must carry customModelThumbnail and all others modelPreviewImage; each !! throws if
                    // the matching field is null.
                    if (modelData.modelPreviewImage == null && modelData.customModelThumbnail == null) {
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .clip(RoundedCornerShape(10.dp))
                                .background(ThemeColors.placeholderBackground),
                            contentAlignment = Alignment.Center
                        ) {
                            Image(
                                painter = painterResource(R.drawable.random_prompt),
                                contentDescription = "default model",
                                modifier = Modifier.size(50.dp)
                            )
                        }
                    } else if (modelData.isCustomModel) {
                        Image(
                            bitmap = modelData.customModelThumbnail!!.asImageBitmap(),
                            contentDescription = "model preview image",
                            modifier = Modifier
                                .fillMaxSize()
                                .clip(RoundedCornerShape(10.dp)),
                            contentScale = ContentScale.Crop
                        )
                    } else {
                        Image(
                            painter = painterResource(modelData.modelPreviewImage!!),
                            contentDescription = "model preview image",
                            modifier = Modifier
                                .fillMaxSize()
                                .clip(RoundedCornerShape(10.dp)),
                            contentScale = ContentScale.Crop
                        )
                    }

                    // The top row places the ADD/REMOVE and base-type chips at the start, and the
                    // NEW and lock badges at the end, because of SpaceBetween.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.TopCenter)
                            .padding(3.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Column {
                            Row(
                                modifier = Modifier
                                    .clip(RoundedCornerShape(5.dp))
                                    .background(ThemeColors.chipBackground)
                                    .clickable {
                                        // The map is checked again at click time. A present model
                                        // is removed; otherwise it is added with strengthValue,
                                        // which is 8 for a model not yet added.
                                        if (addedModels.containsKey(modelData.modelID)) {
                                            onRemove(modelData)
                                        } else {
                                            onClick(modelData, strengthValue)
                                        }
                                    }
                                    .padding(horizontal = 2.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Text(
                                    text = if (containsKey) "REMOVE" else "ADD",
                                    color = if (containsKey) ThemeColors.danger else ThemeColors.text,
                                    fontSize = 10.sp,
                                    fontWeight = FontWeight.Bold,
                                    lineHeight = 16.sp
                                )
                            }
                            Spacer(Modifier.height(3.dp))
                            Row(
                                modifier = Modifier
                                    .clip(RoundedCornerShape(5.dp))
                                    .background(ThemeColors.chipBackground)
                                    .animateContentSize()
                                    .padding(horizontal = 2.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // Short label of the base model type
                                Text(
                                    text = when (modelData.sdType) {
                                        "flux_dev" -> "F DEV"
                                        "flux_schnell" -> "F SCH"
                                        "sdxl" -> "SDXL"
                                        "sd15" -> "SD1.5"
                                        else -> "SD3"
                                    },
                                    color = if (containsKey) ThemeColors.accent else ThemeColors.secondaryText,
                                    fontSize = 10.sp,
                                    fontWeight = FontWeight.Bold,
                                    lineHeight = 16.sp,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1
                                )
                            }
                        }

                        // Throws NullPointerException when cancelState holds null. Otherwise its
                        // value is searched for this model's ID to decide on the NEW badge.
                        val newModelIds = AccountViewModel.cancelState.value!!
                        // NEW appears for models listed in cancelState or for custom models, but
                        // only while they are not added.
                        if ((newModelIds.contains(modelData.modelID) || modelData.isCustomModel) && !containsKey) {
                            Row(
                                modifier = Modifier
                                    .align(Alignment.Top)
                                    .clip(RoundedCornerShape(5.dp))
                                    .background(ThemeColors.chipBackground)
                                    .padding(5.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // Inside the NEW badge, a small token icon is shown before the
                                // label when the model needs a subscription the user lacks.
                                if (modelData.requiresSubscription && !hasSubscription) {
                                    Image(
                                        painter = painterResource(R.drawable.lone_token),
                                        contentDescription = "",
                                        modifier = Modifier.size(10.dp)
                                    )
                                    Spacer(Modifier.width(3.dp))
                                }
                                Text(
                                    text = "NEW",
                                    color = ThemeColors.text,
                                    fontSize = 10.sp,
                                    fontWeight = FontWeight.Bold,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                    style = TextStyle(brush = Brush.linearGradient(AppStorage.colors))
                                )
                            }
                        }

                        // This separate lock badge needs the model to require a subscription, be
                        // absent from cancelState, and be neither added nor covered by a
                        // subscription. A custom model meeting these conditions shows both this
                        // badge and NEW.
                        if (modelData.requiresSubscription) {
                            if (!AccountViewModel.cancelState.value!!.contains(modelData.modelID) && !hasSubscription && !containsKey) {
                                Row(
                                    modifier = Modifier
                                        .align(Alignment.Top)
                                        .clip(RoundedCornerShape(15.dp))
                                        .background(ThemeColors.chipBackground)
                                        .padding(3.dp),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    Image(
                                        painter = painterResource(R.drawable.lone_token),
                                        contentDescription = "",
                                        modifier = Modifier.size(12.dp)
                                    )
                                }
                            }
                        }
                    }

                    // The name bar sits at the bottom over the preview, limited to one line and
                    // cut with an ellipsis.
                    Text(
                        text = modelData.modelName,
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .fillMaxWidth()
                            .background(ThemeColors.nameBackground)
                            .padding(horizontal = 3.dp),
                        color = if (containsKey) ThemeColors.accent else ThemeColors.text,
                        fontSize = 13.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )

                    // A long press sets the flag for any model not yet added, but the overlay is
                    // drawn only for custom models; for other models the flag stays set with no
                    // visible effect.
                    if (drawOnSelected.value && modelData.isCustomModel) {
                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                                .background(ThemeColors.chipBackground),
                            verticalArrangement = Arrangement.SpaceEvenly,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Box(
                                modifier = Modifier
                                    .clip(RoundedCornerShape(5.dp))
                                    .background(ThemeColors.buttonBackground)
                                    .clickable { onCustomModelAction(modelData, false) }
                                    .padding(horizontal = 5.dp)
                            ) {
                                Text(
                                    text = "Edit".uppercase(),
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.Bold
                                )
                            }
                            // First press asks for confirmation, the second one deletes
                            Box(
                                modifier = Modifier
                                    .clip(RoundedCornerShape(5.dp))
                                    .background(if (displayedStrength.value) ThemeColors.danger else ThemeColors.buttonBackground)
                                    .clickable {
                                        // The second press deletes by sending true; edit sends
                                        // false. Cancel hides the overlay without clearing this
                                        // flag, so reopening the overlay shows the armed DELETE?
                                        // state.
                                        if (displayedStrength.value) {
                                            onCustomModelAction(modelData, true)
                                        } else {
                                            displayedStrength.value = true
                                        }
                                    }
                                    .padding(horizontal = 5.dp)
                            ) {
                                Text(
                                    text = if (displayedStrength.value) "Delete?".uppercase() else "Delete",
                                    color = if (displayedStrength.value) ThemeColors.text else ThemeColors.danger,
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.Bold
                                )
                            }
                            Box(
                                modifier = Modifier
                                    .clip(RoundedCornerShape(5.dp))
                                    .background(ThemeColors.buttonBackground)
                                    .clickable { drawOnSelected.value = false }
                                    .padding(horizontal = 5.dp)
                            ) {
                                Text(
                                    text = "Cancel".uppercase(),
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.Bold
                                )
                            }
                        }
                    }
                }

                Spacer(Modifier.height(5.dp))

                // The stepper is shown only when the caller asks for it and the model is already
                // added, so strengthValue always comes from the map here.
                if (showStrength && containsKey) {
                    Column(
                        modifier = Modifier
                            .width(((screenWidthDp() - 35).toFloat() / 4).dp)
                            .clip(RoundedCornerShape(5.dp))
                            .background(ThemeColors.chipBackground)
                            .noRippleClickable {}
                            .padding(bottom = 3.dp)
                    ) {
                        Text(
                            text = "LORA STRENGTH:",
                            modifier = Modifier.padding(start = 3.dp),
                            color = ThemeColors.secondaryText,
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Bold,
                            maxLines = 1
                        )
                        // Strength stepper limited to -20..20
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(25.dp)
                                .clip(RoundedCornerShape(5.dp))
                                .background(ThemeColors.strengthBackground),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Neither button changes local state. Each asks the caller through
                            // onClick with strength minus or plus 1, so the number shown changes
                            // only after addedModels is updated. Minus is disabled and dimmed at
                            // -20, plus at 20.
                            Box(
                                modifier = Modifier
                                    .fillMaxHeight()
                                    .fillMaxWidth(0.42f)
                                    .clickable(enabled = strengthValue != -20) {
                                        onClick(modelData, strengthValue - 1)
                                    },
                                contentAlignment = Alignment.Center
                            ) {
                                Image(
                                    painter = painterResource(R.drawable.minus),
                                    contentDescription = "",
                                    modifier = Modifier.size(15.dp),
                                    colorFilter = ColorFilter.tint(
                                        if (strengthValue != -20) ThemeColors.text else ThemeColors.disabled
                                    )
                                )
                            }
                            Text(
                                text = strengthValue.toString(),
                                color = ThemeColors.text,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Bold
                            )
                            Box(
                                modifier = Modifier
                                    .fillMaxHeight()
                                    .fillMaxWidth(1.0f)
                                    .clickable(enabled = strengthValue != 20) {
                                        onClick(modelData, strengthValue + 1)
                                    },
                                contentAlignment = Alignment.Center
                            ) {
                                Image(
                                    painter = painterResource(R.drawable.add),
                                    contentDescription = "",
                                    modifier = Modifier.size(15.dp),
                                    colorFilter = ColorFilter.tint(
                                        if (strengthValue != 20) ThemeColors.text else ThemeColors.disabled
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws the coloring prompt panel and the confirmation dialog.
 */
abstract class SettingsIntrinsics : z1.h3_2 {

    companion object {

        /**
         * A mutable shared flag that starts out false.
         */
        @JvmField
        var enabled: Boolean = false

        @JvmField
        val primaryInstance = o9.b_2()

        @JvmField
        val secondaryInstance = o9.b_2()

        /** Attributes read from a vector drawable. */
        @JvmField
        val vectorDrawableAttributes = intArrayOf(
            android.R.attr.name, android.R.attr.tint, android.R.attr.height,
            android.R.attr.width, android.R.attr.alpha, android.R.attr.autoMirrored, android.R.attr.tintMode,
            android.R.attr.viewportWidth, android.R.attr.viewportHeight
        )

        /** "001" followed by a NUL byte. */
        @JvmField
        val nullTerminated001 = byteArrayOf(48, 48, 49, 0)

        /** Side panel where the user types a coloring theme or picks one of the examples. */
        @JvmStatic
        @Composable
        fun PromptDialog(
            paidOptionTitle: Int,
            freeOptionTitle: Int,
            onCancel: () -> Unit,
            onProceed: (String, Int, Int) -> Unit,
            requiresSubscriptionItem: () -> Unit
        ) {
            var theme by remember { mutableStateOf("") }
            // Starts false and is set true by the effect inside the sheet. The sheet therefore
            // first sees a hidden state and then a visible one.
            var isVisible by remember { mutableStateOf(false) }
            val context_base = LocalContext.current
            // The length is checked on the untrimmed text, while the trimmed text is sent. For
            // example, " ab" passes the check and "ab" is sent.
            val subOk = theme.length >= 3
            val scrollState = rememberScrollState()
            var previewSize by remember { mutableStateOf(DefaultSize.defaultSize as Pair<Int, Int>) }
            var isGenerating by remember { mutableStateOf(false) }
            // Preview box keeps the aspect ratio of previewSize, its longer side being 40
            val previewBoxSize = if (previewSize.first == previewSize.second) {
                25f to 25f
            } else if (previewSize.first > previewSize.second) {
                // Landscape (1024, 768) gives 40 by 40 / 1.333 = 30; portrait (768, 1024) gives 30
                // by 40; a square size gives 25 by 25.
                40f to 40f / (previewSize.first.toFloat() / previewSize.second)
            } else {
                40f / (previewSize.second.toFloat() / previewSize.first) to 40f
            }

            // Four fixed example themes, each with a thumbnail. Tapping a thumbnail copies its
            // description into the text field.
            val generationPreviews by remember {
                mutableStateOf(
                    listOf(
                        "Cute lion in a jungle" to R.drawable.coloring1,
                        "Geometric centered mandala" to R.drawable.coloring2,
                        "Princess and castle" to R.drawable.coloring3,
                        "A sports car" to R.drawable.coloring4
                    )
                )
            }

            // The sheet is anchored "left", and dismissing it calls onCancel.
            app.ui2.SlidingSheet(
                "left",
                visible = isVisible,
                onDismiss = { onCancel() }
            ) {
                LaunchedEffect(Unit) { isVisible = true }

                Column(
                    modifier = Modifier
                        .padding(16.dp)
                        .verticalScroll(scrollState),
                    verticalArrangement = Arrangement.spacedBy(10.dp)
                ) {
                    Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                        generationPreviews.forEach { (description, previewResId) ->
                            Image(
                                painter = painterResource(previewResId),
                                contentDescription = description,
                                modifier = Modifier
                                    .size(60.dp)
                                    .clickable { theme = description }
                            )
                        }
                    }

                    OutlinedTextField(
                        value = theme,
                        onValueChange = { theme = it },
                        label = { Text("Theme") },
                        modifier = Modifier.fillMaxWidth()
                    )

                    // Tapping the preview swaps width and height, so (1024, 768) becomes (768,
                    // 1024) and the box redraws in the other orientation.
                    Box(
                        modifier = Modifier
                            .size(previewBoxSize.first.dp, previewBoxSize.second.dp)
                            .border(1.dp, Color.Black)
                            .clickable { previewSize = previewSize.second to previewSize.first }
                    )

                    Text(
                        text = stringResource(freeOptionTitle),
                        fontWeight = FontWeight.Bold,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(enabled = !isGenerating) {
                                // A theme of fewer than 3 chars shows a toast and does nothing
                                // else. Otherwise isGenerating locks this option, the trimmed
                                // theme and the current size go to onProceed, and the sheet is
                                // hidden. Nothing here sets isGenerating back to false.
                                if (!subOk) {
                                    Toast.makeText(context_base, "Enter at least 3 characters", Toast.LENGTH_SHORT).show()
                                } else {
                                    isGenerating = true
                                    onProceed(theme.trim(), previewSize.first, previewSize.second)
                                    isVisible = false
                                }
                            }
                    )

                    // The paid option is always enabled and ignores the typed theme; it only calls
                    // requiresSubscriptionItem.
                    Text(
                        text = stringResource(paidOptionTitle),
                        fontWeight = FontWeight.Bold,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { requiresSubscriptionItem() }
                    )
                }
            }
        }

        /**
         * Confirmation dialog that slides in from the side and offers two answers.
         */
        @JvmStatic
        @Composable
        fun ConfirmDialog(
            dialogData: DialogData,
            onDismiss: Boolean = false,
            confirmed: (Boolean) -> Unit,
        ) {
            // The screen width is read once per composition and used both as the hidden offset and
            // to size the buttons.
            val screenWidth = AppStorage.getScreenWidthDp()
            // Starts off-screen and slides in once shown
            val offsetX = remember { mutableIntStateOf(screenWidth + 1000) }
            // The card slides between its offset targets over 300 ms, so setting offsetX to 0
            // after the first composition makes it slide in.
            val animatedOffset = animateIntAsState(
                targetValue = offsetX.intValue,
                animationSpec = tween(durationMillis = 300, easing = s.a0_2.b),
                label = ""
            )
            LaunchedEffect(Unit) {
                offsetX.intValue = 0
            }

            // A full-size scrim wraps the card. It is built with AppStorage.noRippleClickable and
            // an empty action.
            Box(
                modifier = AppStorage.noRippleClickable(Modifier.fillMaxSize(), {}, true)
                    .background(ThemeColors.scrimColor),
                contentAlignment = o9.b_2.C
            ) {
                Box(
                    modifier = Modifier
                        .offset(x = animatedOffset.value.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .background(ThemeColors.cardColor)
                        .padding(5.dp),
                    contentAlignment = o9.b_2.d
                ) {
                    Box(
                        modifier = Modifier
                            .align(o9.b_2.F)
                            .clip(RoundedCornerShape(10.dp))
                            .background(ThemeColors.contentColor),
                        contentAlignment = o9.b_2.e
                    ) {
                        Column(modifier = Modifier.align(o9.b_2.E)) {
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(5.dp),
                                verticalAlignment = o9.b_2.I
                            ) {
                                Image(
                                    imageVector = settings.WarningIcon,
                                    contentDescription = "",
                                    modifier = Modifier.size(20.dp),
                                    colorFilter = ColorFilter.tint(ThemeColors.iconTint)
                                )
                                Spacer(Modifier.width(10.dp))
                                Text(
                                    text = dialogData.description,
                                    color = ThemeColors.messageColor,
                                    fontSize = 16.sp,
                                    fontWeight = l2.o_2.B
                                )
                            }
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = y.g_2.g
                            ) {
                                // Each button is AppStorage.applyPercent(screenWidth, 49) wide and
                                // 45 dp tall.
                                Box(
                                    modifier = Modifier
                                        .width(AppStorage.applyPercent(AppStorage.getScreenWidthDp(), 49).dp)
                                        .height(45.dp)
                                        .background(ThemeColors.cardColor)
                                        .clickable {
                                            // The slide-out target is set, then the answer is
                                            // reported at once without waiting for the slide to
                                            // finish. For a 400 dp screen, the hidden offset is
                                            // 1400 dp.
                                            offsetX.intValue = screenWidth + 1000
                                            confirmed(false)
                                        },
                                    contentAlignment = o9.b_2.C
                                ) {
                                    Text(
                                        text = dialogData.dismissText,
                                        color = ThemeColors.firstButtonTextColor,
                                        fontSize = 16.sp,
                                        fontWeight = l2.o_2.B
                                    )
                                }
                                Box(
                                    modifier = Modifier
                                        .width(AppStorage.applyPercent(AppStorage.getScreenWidthDp(), 49).dp)
                                        .height(45.dp)
                                        .background(ThemeColors.secondButtonColor)
                                        .clickable {
                                            offsetX.intValue = screenWidth + 1000
                                            confirmed(true)
                                        },
                                    contentAlignment = o9.b_2.C
                                ) {
                                    Text(
                                        text = dialogData.confirmText,
                                        color = ThemeColors.secondButtonTextColor,
                                        fontSize = 16.sp,
                                        fontWeight = l2.o_2.B
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

val vectorDrawableAttrs = intArrayOf(
    android.R.attr.name,
    android.R.attr.tint,
    android.R.attr.height,
    android.R.attr.width,
    android.R.attr.alpha,
    android.R.attr.autoMirrored,
    android.R.attr.tintMode,
    android.R.attr.viewportWidth,
    android.R.attr.viewportHeight
)

val alignments = app.upload.ImageUploader()
val centerAlignment = app.upload.ImageUploader()

/**
 * Shows a panel asking for storage access. It slides into view, and either button slides it away
 * and reports the choice through requestedPermission.
 */
@Composable
fun showPermissionRationale(
    message: String = "ElraRia needs access to storage to save and share pictures",
    requestedPermission: (Boolean) -> Unit
) {
    val screenHeight = AppStorage.getScreenHeightDp()
    // The panel starts below the screen and slides in once the effect below has run
    val targetOffset = remember { mutableStateOf((screenHeight + 1000).dp) }
    // No animation spec is given, so animateDpAsState uses its default spring between the hidden
    // and shown offsets.
    val animatedOffset = animateDpAsState(targetOffset.value, label = "")

    val dismissCount = remember { mutableIntStateOf(0) }
    // Count 0 moves the panel to 0 dp. Any button press raises the count and sends the panel back
    // off-screen: a screen height of 800 gives 1800 dp. Later presses keep it hidden.
    LaunchedEffect(dismissCount.intValue) {
        targetOffset.value = if (dismissCount.intValue == 0) 0.dp else (screenHeight + 1000).dp
    }

    Box(
        modifier = AppStorage.noRippleClickable(
            Modifier
                .fillMaxSize()
                .background(ThemeColors.dimGrey)
                .offset(y = animatedOffset.value),
            {},
            true
        ).padding(5.dp),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(AppStorage.defaultCorners())
                .background(ThemeColors.black)
                .padding(5.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                "Grant Permission",
                color = Color(AppPalette.main.primaryTextColor.toULong()),
                fontSize = 25.sp,
                fontWeight = FontWeight.Bold
            )
            Spacer(modifier = Modifier.height(10.dp))
            Text(
                message,
                color = Color(AppPalette.main.primaryTextColor.toULong()),
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(15.dp))
            Row(
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Grant permission button
                Button(
                    onClick = {
                        dismissCount.intValue += 1
                        requestedPermission(true)
                    },
                    modifier = Modifier
                        .height(50.dp)
                        .border(3.dp, ThemeColors.accentBorder, AppStorage.defaultCorners())
                        .width(AppStorage.applyPercent(AppStorage.getScreenWidthDp(), 40).dp),
                    colors = ButtonDefaults.buttonColors(containerColor = ThemeColors.transparent),
                    contentPadding = PaddingValues(3.dp, 3.dp, 3.dp, 3.dp)
                ) {
                    Text("Allow")
                }

                // Go back / close button
                Button(
                    onClick = {
                        dismissCount.intValue += 1
                        requestedPermission(false)
                    },
                    modifier = Modifier
                        .height(50.dp)
                        .border(3.dp, ThemeColors.secondaryBorder, AppStorage.defaultCorners())
                        .width(AppStorage.applyPercent(AppStorage.getScreenWidthDp(), 40).dp),
                    colors = ButtonDefaults.buttonColors(containerColor = ThemeColors.transparent),
                    contentPadding = PaddingValues(3.dp, 3.dp, 3.dp, 3.dp)
                ) {
                    Text("Deny")
                }
            }
        }
    }
}

fun readBooleanState(state: MutableState<Boolean>): Boolean {
    return state.value
}

/**
 * Waits for each job in list order, so the call returns only after the last join. Job.join does
 * not rethrow a joined job's failure, but it throws CancellationException if the caller is
 * cancelled. An empty list returns at once.
 */
suspend fun List<Job>.runAllSuspending() {
    return forEach { job -> job.join() }
}

/**
 * The context's own CoroutineExceptionHandler gets the first chance. Without one, the exception
 * goes to handleUncaughtCoroutineException.
 */
fun CoroutineContext.handleCoroutineException(exception: Throwable) {
    try {
        val handler = this[CoroutineExceptionHandler]
        if (handler != null) {
            handler.handleException(this, exception)
            return
        }
    } catch (handlerException: Throwable) {
        var reported = exception
        // A handler that fails with a different exception is wrapped in a RuntimeException
        // carrying the original as suppressed. A handler that rethrew the same object passes it on
        // unwrapped, since adding it to itself would be rejected.
        if (exception !== handlerException) {
            val wrapped = RuntimeException("Exception while trying to handle coroutine exception", handlerException)
            wrapped.addSuppressed(exception)
            reported = wrapped
        }
        handleUncaughtCoroutineException(this, reported)
        return
    }
    handleUncaughtCoroutineException(this, exception)
}

/**
 * Tab counts through isWhitespace and the non-breaking space U+00A0 through isSpaceChar; a letter
 * such as 'a' is not blank.
 */
fun Char.isBlankChar(): Boolean {
    return Character.isWhitespace(this) || Character.isSpaceChar(this)
}
