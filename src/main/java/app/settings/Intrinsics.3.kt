// SavedStateHandlesProvider and SavedStateHandleAttacher are internal to androidx.lifecycle.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.settings

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandleAttacher
import androidx.lifecycle.SavedStateHandlesProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import app.compose.local.LoadingMarker
import app.generation.AppStorage
import app.ui6.ArrangementProvider
import app.ui2.ComposeUtils
import com.calbetix.elraria.R
import kotlinx.coroutines.delay
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt
import kotlin.math.tan
import ui.theme.ThemeColors

abstract class Intrinsics : LoadingMarker {

    companion object {

        val HEX_DIGITS_UPPER = charArrayOf('0','1','2','3','4','5','6','7','8','9','A','B','C','D','E','F')

        val alignments = ImageUploader()
        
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
        
        var iconCache: n1.e_2? = null        
        var secondIconCache: n1.e_2? = null  
        val centerAlignment = ImageUploader()    
@Composable
         fun drawLoadingToken(
    minSize: Int = 50,
    maxSize: Int = 500,
    repeatCount: Int = 1,
    alpha: Color = ThemeColors.overlayBlack,
) {
            val itemSize = remember {
                mutableStateOf(true)
            }
            val animationState = remember {
                mutableIntStateOf(1)
            }
            // Adds stacked tokens one by one until the requested count is reached.
            LaunchedEffect(Unit) {
                // With repeatCount of 1 or less, no extra tokens are ever added.
                while (animationState.intValue < repeatCount) {
                    delay(1000)
                    animationState.intValue++
                }
            }
            // Toggles the token between its grown and its base size.
            LaunchedEffect(itemSize.value) {
                // Keyed on the flag, so every toggle relaunches this effect, and the token pulses
                // once per second indefinitely.
                delay(1000)
                itemSize.value = !itemSize.value
            }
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
                    val key = if (repeatCount == 1) 1000 else null
                    drawToken(maxSize, key, alpha)
                }
                // Declared after the stacked tokens, so it draws on top of them in the Box.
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
        // phi is given in degrees.
        val phiRad = phi / 180 * PI
        val sinPhi = sin(phiRad)
        val cosPhi = cos(phiRad)
        // Rotates both endpoints by −phi and divides by the radii, so the ellipse becomes a unit
        // circle.
        val transformedX1 = (startX * cosPhi + startY * sinPhi) / rx
        val transformedY1 = (startX * -sinPhi + startY * cosPhi) / ry
        val transformedX2 = (endX * cosPhi + endY * sinPhi) / rx
        val transformedY2 = (endX * -sinPhi + endY * cosPhi) / ry
        val deltaX = transformedX1 - transformedX2
        val deltaY = transformedY1 - transformedY2
        val midX = (transformedX1 + transformedX2) / 2
        val midY = (transformedY1 + transformedY2) / 2
        val squaredDistance = deltaX * deltaX + deltaY * deltaY
        // Coincident endpoints describe no arc, so nothing is appended.
        if (squaredDistance == 0.0) return
        // This is 1/d² − 1/4 for the squared chord length d² in unit-circle space. It goes
        // negative once the endpoints are more than a diameter (2) apart, so no circle of radius 1
        // passes through both.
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
        // The center lies on the chord's perpendicular bisector. Matching flags pick one of the
        // two candidate centers, and differing flags pick the other.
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
        // Forces the sign of the extent to match sweepFlag by going the other way round, adding or
        // subtracting 2π.
        if (sweepFlag != (angleExtent >= 0.0)) {
            angleExtent = if (angleExtent > 0.0) {
                angleExtent - Math.PI * 2
            } else {
                angleExtent + Math.PI * 2
            }
        }
        // Scales the center back by the radii and rotates it by phi into path coordinates.
        val transformedCenterX = centerX * rx
        val transformedCenterY = centerY * ry
        val rotatedCenterX = cosPhi * transformedCenterX - sinPhi * transformedCenterY
        val rotatedCenterY = sinPhi * transformedCenterX + cosPhi * transformedCenterY
        // Splits the sweep into pieces of at most π/4 each, so the cubic stays close to the
        // ellipse. For example, an extent of π gives 4 segments.
        val segments = ceil(abs(angleExtent * 4 / PI)).toInt()
        val angleInc = angleExtent / segments
        val sinA1 = sin(phiRad)
        val cosA1 = cos(phiRad)
        val sinA2 = sin(startAngle)
        val cosA2 = cos(startAngle)
        val m11Prev = -rx * cosA1
        val m12Prev = ry * sinA1
        val m21Prev = -rx * sinA1
        val m22Prev = ry * cosA1
        // The start tangent: the derivative of the rotated ellipse point with respect to its
        // angle, at startAngle.
        val m11Start = m11Prev * sinA2 - m12Prev * cosA2
        val m21Start = m22Prev * cosA2 + m21Prev * sinA2
        var m11 = m11Start
        var m21 = m21Start
        var lastX = startX
        var lastY = startY
        var lastAngle = startAngle
        for (i in 0 until segments) {
            val nextAngle = lastAngle + angleInc
            val sinA3 = sin(nextAngle)
            val cosA3 = cos(nextAngle)
            val x3 = rotatedCenterX + rx * cosA1 * cosA3 - ry * sinA1 * sinA3
            val y3 = rotatedCenterY + rx * sinA1 * cosA3 + ry * cosA1 * sinA3
            val m11Next = m11Prev * sinA3 - m12Prev * cosA3
            val m21Next = m22Prev * cosA3 + m21Prev * sinA3
            val segAngle = nextAngle - lastAngle
            val halfAngle = segAngle / 2
            val tanHalf = tan(halfAngle)
            val sinSeg = sin(segAngle)
            // This is the distance of each control point along the tangent. For a π/4 segment it
            // is sin(π/4)·(√(3·tan²(π/8)+4)−1)/3 ≈ 0.7071·0.3749 ≈ 0.265.
            val kFactor = sinSeg * (sqrt(3.0 * tanHalf * tanHalf + 4) - 1) / 3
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
                // Rotation is applied first, so the whole sized and filled square turns about its
                // center.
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
                    color = ComposeUtils.colorsFor(LocalContext.current).actionText,
                    fontWeight = l2.o_2.B,
                )
            }
        }
    }

        fun enableSavedStateHandles(owner: SavedStateRegistryOwner) {
            val lifecycle: Lifecycle.State = owner.lifecycle.currentState
            // Throws IllegalArgumentException unless the owner is still INITIALIZED or CREATED,
            // before any state could have been restored.
            require(lifecycle == Lifecycle.State.INITIALIZED || lifecycle == Lifecycle.State.CREATED)
            // Registering the same key twice makes SavedStateRegistry throw, so a second call with
            // the same owner does nothing.
            if (owner.savedStateRegistry.getSavedStateProvider("androidx.lifecycle.internal.SavedStateHandlesProvider") == null) {
                // Throws ClassCastException if the owner is not also a ViewModelStoreOwner.
                val savedStateHandlesProvider = SavedStateHandlesProvider(owner.savedStateRegistry, owner as ViewModelStoreOwner)
                owner.savedStateRegistry.registerSavedStateProvider("androidx.lifecycle.internal.SavedStateHandlesProvider", savedStateHandlesProvider)
                owner.lifecycle.addObserver(SavedStateHandleAttacher(savedStateHandlesProvider))
            }
        }
}
}
