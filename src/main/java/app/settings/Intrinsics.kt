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
import app.async.PendingState
import app.boxes.BoxPolicies
import app.checks.Failures
import app.composition.ComposeContext
import app.composition.ComposeContextImpl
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
import app.graphics.ColorValue
import app.helpers.Helpers
import app.lists.EmptyItems
import app.modifiers.EmptyModifier
import app.nodes.DelegateNode
import app.nodes.NodeSetters
import app.nodes.TailNode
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

public abstract class Intrinsics : PlatformHooks {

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

        /**
         * Indexed by a nibble, 0 to 15.
         */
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

        /**
         * These casts throw ClassCastException when the holder has another type; only the String
         * and ColorRanges readers accept a null value.
         */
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

        @JvmStatic
        fun addSuppressed(thrown: Throwable, exception: Throwable) {
            // Throwable.addSuppressed rejects an exception suppressing itself with
            // IllegalArgumentException, so that case is skipped.
            if (thrown !== exception) {
                val sdkInt = ApiLevel.SDK_INT
                // Unknown API level is treated as new enough for Throwable.addSuppressed.
                if (sdkInt == null || sdkInt >= 19) {
                    thrown.addSuppressed(exception)
                } else {
                    // Below API 19 the method is reached through reflection; when it is not
                    // available the exception is dropped.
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
            // A null equals only null; otherwise o1's equals decides.
            o2 == null
        } else o1 == o2

        @JvmStatic
        fun awaitAll(deferreds: Array<AsyncResult>, continuation: Resumable): Any? {
            // An empty input returns at once, without creating a call or starting any job.
            if (deferreds.isEmpty()) {
                return EmptyItems.INSTANCE
            }
            val group = AwaitGroup(deferreds)
            val call = CancellableCall(1, Support.intercepted(continuation))
            call.initCancellability()
            val count = deferreds.size
            // Each job is started before its completion handler is registered, and the returned
            // handle is kept on the node so the handler can be removed later.
            val nodes = Array(count) { index ->
                val job = deferreds[index] as JobState
                job.start()
                val node = AwaitNode(group, call)
                node.handle = job.onCompletion(node)
                node
            }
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
            val result = call.getResult()
            val suspended = SuspendMarker.COROUTINE_SUSPENDED
            return result
        }

        @JvmStatic
        fun randomRangeEmptyMessage(
            from: Number,
            until: Number
        ): String = "Random range is empty: [" + from + ", " + until + ")."

        @JvmStatic
        fun toHexLower(bytes: ByteArray): String {
            val length = bytes.size
            val chars = CharArray(length + length)
            var position = 0
            for (index in bytes.indices) {
                // Masking with 0xff removes sign extension: byte -1 becomes 255 and prints as
                // "ff", byte 0x0A as "0a". The output has two chars per byte, high nibble first,
                // and an empty array gives "".
                val value = bytes[index].toInt() and 0xff
                val next = position + 1
                val digits = j
                chars[position] = digits[value ushr 4]
                chars[next] = digits[value and 0xf]
                position = next + 1
            }
            return String(chars)
        }

        @JvmStatic
        fun toHexUpper(bytes: ByteArray): String {
            val length = bytes.size
            val builder = StringBuilder(length + length)
            for (index in 0 until length) {
                val digits = HEX_DIGITS_UPPER
                // Same encoding in upper case, so 0xAB gives "AB".
                builder.append(digits[(bytes[index].toInt() and 0xf0) ushr 4])
                builder.append(digits[bytes[index].toInt() and 0xf])
            }
            return builder.toString()
        }

        @JvmStatic
        fun checkUriNotNull(uri: Uri?) {
            // A null parse result is reported as IllegalStateException rather than
            // NullPointerException.
            if (uri == null) {
                val exception = IllegalStateException("Uri.parse(this) must not be null")
                trimStackTrace(Intrinsics::class.java.name, exception)
                throw exception
            }
        }

        @JvmStatic
        fun checkNotNull(value: Any?) {
            if (value == null) {
                val exception = NullPointerException()
                trimStackTrace(Intrinsics::class.java.name, exception)
                throw exception
            }
        }

        @JvmStatic
        fun checkNotNull(value: Any?, message: String?) {
            if (value == null) {
                val exception = NullPointerException(message)
                trimStackTrace(Intrinsics::class.java.name, exception)
                throw exception
            }
        }

        @JvmStatic
        fun checkNotNullWithSuffix(value: Any?, message: String) {
            if (value == null) {
                // Example: message "uri" becomes "uri must not be null".
                val exception = NullPointerException(message + " must not be null")
                trimStackTrace(Intrinsics::class.java.name, exception)
                throw exception
            }
        }

        @JvmStatic
        fun checkParameterNotNull(value: Any?, paramName: String?) {
            if (value == null) {
                val stackTrace = Thread.currentThread().stackTrace
                val name = Intrinsics::class.java.name
                // The caller is the first frame after this class's own frames.
                var index = 0
                // The first loop finds this class's frames and the second steps past all of them,
                // so the frame left is the caller whose parameter was null, giving a message like
                // "method com.example.Foo.bar, parameter name".
                while (stackTrace[index].className != name) {
                    index++
                }
                while (stackTrace[index].className == name) {
                    index++
                }
                val element = stackTrace[index]
                val message = Helpers.startBuilder(
                    "Parameter specified as non-null is null: method ", element.className, ".",
                    element.methodName, ", parameter "
                ).append(paramName).toString()
                val exception = NullPointerException(message)
                trimStackTrace(Intrinsics::class.java.name, exception)
                throw exception
            }
        }

        @JvmStatic
        fun checkRadix(radix: Int) {
            // The span runs from 2 to 36; any other radix is rejected with the span printed in the
            // message.
            if (!IntSpan(2, 36).contains(radix)) {
                throw IllegalArgumentException(
                    Builders.startBuilder("radix ", radix, " was not in valid range ")
                        .append(IntSpan(2, 36)).toString()
                )
            }
        }

        @JvmStatic
        fun TokenAnimationContent(
            containerSize: ValuePair,
            compactMode: Boolean,
            composer: ComposeContext,
            changed: Int
        ) {
            val composerImpl = composer as ComposeContextImpl
            composerImpl.startRestartGroup(-80017336)
            val dirty: Int
            // Bits 0xe of changed carry what the caller knows about containerSize; when they are
            // zero the composer is asked and 4 (changed) or 2 (same) is recorded. Example: changed
            // 0 with an equal size gives dirty 2.
            if ((changed and 0xe) == 0) {
                dirty = (if (composerImpl.changed(containerSize)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            // Bits 0x70 do the same for compactMode, with 32 for changed and 16 for same.
            val dirtyWithMode = if ((changed and 0x70) == 0) {
                dirty or (if (composerImpl.changed(compactMode)) 32 else 16)
            } else {
                dirty
            }
            // Skip when the inputs are unchanged.
            if ((dirtyWithMode and 0x5b) == 18 && composerImpl.skipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                val nodes: List<*> = if (!compactMode) {
                    ComposeUtils.listOfValues(arrayOf(4, 10, 16))
                } else {
                    ComposeUtils.listOfValues(arrayOf(3, 3, 3))
                }
                var countSlot = composerImpl.rememberedValue()
                val empty = SlotMarkers.EMPTY
                if (countSlot === empty) {
                    countSlot = kotlin.jvm.internal.j_2.m0(1)
                    composerImpl.updateRememberedValue(countSlot)
                }
                val count = countSlot as IntHolder
                // The compact-only slots sit in their own replaceable group, so taking or skipping
                // them does not shift the remembered slots read after it; the remember blocks
                // below must keep their order.
                composerImpl.startReplaceableGroup(1235803567)
                if (compactMode) {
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
                    // The remembered value is drawn from 0 until nodes.size, which is 3 for both
                    // lists, and is kept once stored.
                    tokenSizeSlot = kotlin.jvm.internal.j_2.m0(Randoms.DEFAULT.nextInt(0, nodes.size))
                    composerImpl.updateRememberedValue(tokenSizeSlot)
                }
                val tokenSize = tokenSizeSlot as IntHolder
                // The duration is drawn again on every recomposition because it is not remembered,
                // unlike the delay below.
                val duration = kotlin.jvm.internal.u_2()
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
                        // Count 3 satisfies both ranges and takes this first branch, so the 500 to
                        // 1000 branch only covers 4 to 6; anything else, including 0, falls to 250
                        // to 500.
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
                    delaySlot = kotlin.jvm.internal.j_2.m0(delay)
                    composerImpl.updateRememberedValue(delaySlot)
                }
                val delayState = delaySlot as IntHolder
                var targetDelaySlot = composerImpl.rememberedValue()
                if (targetDelaySlot === empty) {
                    // Seeded once from the delay's value at first composition; later changes to
                    // the delay state do not reset it here.
                    targetDelaySlot = kotlin.jvm.internal.j_2.m0((delayState as IntHolderImpl).intValue())
                    composerImpl.updateRememberedValue(targetDelaySlot)
                }
                val targetDelay = targetDelaySlot as IntHolder
                var alphaTargetSlot = composerImpl.rememberedValue()
                if (alphaTargetSlot === empty) {
                    alphaTargetSlot = kotlin.jvm.internal.j_2.l0(0.0f)
                    composerImpl.updateRememberedValue(alphaTargetSlot)
                }
                val alphaTarget = alphaTargetSlot as FloatHolder
                val alpha = ProgressAnimator.animateFloat(
                    (alphaTarget as FloatHolderImpl).floatValue(),
                    ComposeUtils.tween(duration.a, 0, null, 6),
                    composerImpl, 3072, 20
                )
                var directionSlot = composerImpl.rememberedValue()
                if (directionSlot === empty) {
                    // Picks -1 or 1 with equal odds, once.
                    directionSlot = kotlin.jvm.internal.j_2.m0(if (Randoms.DEFAULT.nextInt(0, 2) == 0) -1 else 1)
                    composerImpl.updateRememberedValue(directionSlot)
                }
                val direction = directionSlot as IntHolder
                var offsetTargetSlot = composerImpl.rememberedValue()
                if (offsetTargetSlot === empty) {
                    offsetTargetSlot = kotlin.jvm.internal.j_2.l0(0.0f)
                    composerImpl.updateRememberedValue(offsetTargetSlot)
                }
                val offsetTarget = offsetTargetSlot as FloatHolder
                val offsetX = ProgressAnimator.animateFloat(
                    (offsetTarget as FloatHolderImpl).floatValue(),
                    ComposeUtils.tween((targetDelay as IntHolderImpl).intValue(), 0, EasingCurves.curve, 2),
                    composerImpl, 3072, 20
                )
                var yPositionSlot = composerImpl.rememberedValue()
                // The vertical start is a random whole number below containerSize.second, chosen
                // once.
                if (yPositionSlot === empty) {
                    yPositionSlot = kotlin.jvm.internal.j_2.l0(
                        Randoms.DEFAULT.nextInt(0, (containerSize.second as Number).toInt()).toFloat()
                    )
                    composerImpl.updateRememberedValue(yPositionSlot)
                }
                val yPosition = yPositionSlot as FloatHolder
                var positionKeySlot = composerImpl.rememberedValue()
                if (positionKeySlot === empty) {
                    positionKeySlot = kotlin.jvm.internal.j_2.m0(0)
                    composerImpl.updateRememberedValue(positionKeySlot)
                }
                val positionKey = positionKeySlot as IntHolder
                var directionKeySlot = composerImpl.rememberedValue()
                if (directionKeySlot === empty) {
                    directionKeySlot = kotlin.jvm.internal.j_2.m0(0)
                    composerImpl.updateRememberedValue(directionKeySlot)
                }
                val directionKey = directionKeySlot as IntHolder
                var visibleSlot = composerImpl.rememberedValue()
                if (visibleSlot === empty) {
                    visibleSlot = ComposeUtils.mutableValueOf(java.lang.Boolean.TRUE)
                    composerImpl.updateRememberedValue(visibleSlot)
                }
                val visible = visibleSlot as ValueHolder
                // The container width is truncated to a whole number before it is used as a float.
                val width = (containerSize.first as Number).toInt().toFloat()
                val sizeTarget: Float
                // Example: token size 3 and count 2 give 6; at size 5 or more the size is replaced
                // by 5, so count 2 gives 10.
                if (readIntStateAlt(tokenSize) < 5) {
                    val first = readIntState(count)
                    sizeTarget = (readIntStateAlt(tokenSize) * first).toFloat()
                } else {
                    sizeTarget = (readIntState(count) * 5).toFloat()
                }
                val animatedSize = ProgressAnimator.animateDp(sizeTarget, null, "", null, composerImpl, 384, 10)
                val unitKey = UnitValue.INSTANCE
                val boxedWidth: Any = width
                val offsetChanged = composerImpl.changed(offsetTarget)
                val keysChanged = composerImpl.changed(boxedWidth) or offsetChanged
                var offsetEffect = composerImpl.rememberedValue()
                if (keysChanged || offsetEffect === empty) {
                    offsetEffect = OffsetEffect(width, offsetTarget, null)
                    composerImpl.updateRememberedValue(offsetEffect)
                }
                Effects.launchedEffect(unitKey, offsetEffect as BinaryFunction, composerImpl)
                Effects.launchedEffect(
                    (directionKey as IntHolderImpl).intValue(),
                    DirectionEffect(duration, direction, alphaTarget, directionKey, null),
                    composerImpl
                )
                Effects.launchedEffect(
                    (positionKey as IntHolderImpl).intValue(),
                    PositionEffect(
                        width, containerSize, nodes, duration, compactMode, offsetX, visible, targetDelay,
                        offsetTarget, yPosition, tokenSize, count, delayState, positionKey, null
                    ),
                    composerImpl
                )
                if (visible.value as Boolean) {
                    val modifier = EmptyModifier.INSTANCE
                    val sized = androidx.compose.foundation.layout.c_2.g(modifier, readIntStateAlt(tokenSize).toFloat())
                    val size = readIntStateAlt(tokenSize)
                    val boxWidth: Float
                    // Non-compact boxes use the token size alone; compact ones repeat the size
                    // formula above.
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
                    val materialized = kotlin.jvm.internal.j_2.k0(composerImpl, boxModifier)
                    val factory = NodeSetters.CONSTRUCTOR
                    // If invalidApplier returns normally, the NullPointerException still stops
                    // composition here.
                    if (composerImpl.applier !is NodeApplier) {
                        Failures.invalidApplier()
                        throw NullPointerException()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    kotlin.jvm.internal.j_2.H0(composerImpl, measureRule, NodeSetters.SET_MEASURE_POLICY)
                    kotlin.jvm.internal.j_2.H0(composerImpl, locals, NodeSetters.SET_LOCALS)
                    val setKeyHash = NodeSetters.SET_KEY_HASH
                    // The key hash is written only when inserting or when the stored value differs
                    // from the current one.
                    if (composerImpl.inserting || !equalsNullSafe(composerImpl.rememberedValue(), keyHash)) {
                        Helpers.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    kotlin.jvm.internal.j_2.H0(composerImpl, materialized, NodeSetters.SET_MODIFIER)
                    if (!compactMode) {
                        composerImpl.startReplaceableGroup(-1549760683)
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
                        if (countChanged || drawCallback === empty) {
                            drawCallback = DrawCallback(count, 7)
                            composerImpl.updateRememberedValue(drawCallback)
                        }
                        androidx.compose.foundation.a_2.a(tokenModifier, drawCallback as UnaryFunction, composerImpl, 0)
                        composerImpl.end(false)
                    }
                    // Closes the reusable node started above.
                    composerImpl.end(true)
                }
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // The restart block keeps the original changed flags, not dirty, so the next run
                // re-reads the inputs.
                scope.block = RecomposeBlock(containerSize, compactMode, changed, 1)
            }
        }

        @JvmStatic
        fun closeFinally(closeable: Closeable?, cause: Throwable?) {
            if (closeable != null) {
                // With no primary failure the close exception propagates as is; with one, the
                // close exception is attached as suppressed so the original cause is not masked. A
                // null closeable does nothing.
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

        @JvmStatic
        fun readIntState(state: IntHolder): Int = (state as IntHolderImpl).intValue()

        /**
         * Comparing rather than subtracting keeps the result to -1, 0 or 1 and avoids overflow, as
         * in Int.MIN_VALUE minus 1.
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
            // The identity check also covers two nulls, which compare equal.
            if (first === second) {
                return 0
            }
            if (first == null) {
                return -1
            }
            if (second == null) {
                return 1
            }
            @Suppress("UNCHECKED_CAST")
            return (first as Comparable<Any>).compareTo(second)
        }
    }
}
