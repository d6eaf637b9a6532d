package app.settings

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KClass

import layout.AlignmentConstants
import platform.PlatformContract

abstract class Intrinsics : PlatformContract {

companion object {
    @JvmField
    val primaryAlignments = AlignmentConstants()

    @JvmField
    val secondaryAlignments = AlignmentConstants()

    /** Attributes read from a `<vector>` element. */
    @JvmField
    val VECTOR_DRAWABLE_ATTRS = intArrayOf(
        android.R.attr.name, android.R.attr.tint, android.R.attr.height,
        android.R.attr.width, android.R.attr.alpha, android.R.attr.autoMirrored, android.R.attr.tintMode,
        android.R.attr.viewportWidth, android.R.attr.viewportHeight,
    )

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
        // Starts false so the rotation target is 0 on the first frame and only then becomes 30000;
        // otherwise the animation would begin at its target and never turn.
        val started = remember { mutableStateOf(false) }
        val turns = remember { mutableIntStateOf(0) }
        val sweepTarget = remember { mutableFloatStateOf(0f) }
        LaunchedEffect(Unit) {
            started.value = true
        }
        // Each step flips the arc's target length and schedules the next step.
        LaunchedEffect(turns.intValue) {
            // Even steps grow the arc to 300 degrees and odd steps shrink it to 30. The 3000 ms
            // delay matches the sweep tween, so each change finishes before the next one starts.
            sweepTarget.floatValue = if (turns.intValue % 2 == 0) 300f else 30f
            delay(3000)
            // Changing the key cancels this effect and starts it again, which is what keeps the
            // cycle going.
            turns.intValue++
        }
        // Rotation runs linearly at 300 degrees per second (30000 over 100000 ms) and stops after
        // 100 s. When isDone is true the Canvas ignores this value and shows 0 immediately.
        val rotation = animateFloatAsState(
            if (started.value && !isDone) 30000f else 0f,
            tween(100000, easing = LinearEasing),
        )
        val sweep = animateFloatAsState(
            if (isDone) 360f else sweepTarget.floatValue,
            tween(3000),
        )
        Box(
            modifier = Modifier.semantics(mergeDescendants = true) {
                // The spinner has no measurable progress, so accessibility services report it as
                // indeterminate.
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
                    // Starting at -90 degrees puts the arc's start at the top, so a 360 sweep
                    // closes into a full circle there.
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
        val jClass = (kClass as ClassBasedDeclarationContainer).jClass
        // Non-primitive classes are returned unchanged; only names like "int" are swapped for
        // their wrapper class.
        if (!jClass.isPrimitive) {
            return jClass as Class<T>
        }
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
}
}
