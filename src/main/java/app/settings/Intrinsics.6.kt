package app.settings

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.generation.AppStorage
import app.runtime.handleUncaughtCoroutineException
import app.theme.AppPalette
import ui.theme.ThemeColors
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job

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

@Composable
fun showPermissionRationale(
    message: String = "ElraRia needs access to storage to save and share pictures",
    requestedPermission: (Boolean) -> Unit
) {
    val screenHeight = AppStorage.getScreenHeightDp()
    // The panel starts below the screen and slides in once the effect below has run
    val targetOffset = remember { mutableStateOf((screenHeight + 1000).dp) }
    val animatedOffset = animateDpAsState(targetOffset.value, label = "")

    val dismissCount = remember { mutableIntStateOf(0) }
    // Keyed on the counter, so this runs once with 0 on first composition to slide the panel in,
    // and again after each button press to slide it back off screen.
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
                color = AppPalette.main.primaryTextColor,
                fontSize = 25.sp,
                fontWeight = FontWeight.Bold
            )
            Spacer(modifier = Modifier.height(10.dp))
            Text(
                message,
                color = AppPalette.main.primaryTextColor,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(15.dp))
            // Both buttons call requestedPermission at once, before the slide-out animation has
            // finished.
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
                        .width(AppStorage.applyPercent(AppStorage.getScreenWidthDp(), 40)),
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
                        .width(AppStorage.applyPercent(AppStorage.getScreenWidthDp(), 40)),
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
 * Joins one job after another, so the total wait is that of the slowest job; an empty list returns
 * at once. A job that fails or is cancelled does not make join throw; only cancelling the caller
 * does.
 */
suspend fun List<Job>.runAllSuspending() {
    return forEach { job -> job.join() }
}

/**
 * Passes an exception to the context's CoroutineExceptionHandler, or to
 * handleUncaughtCoroutineException when the context has none or the handler itself throws.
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
        // A handler that rethrows the exception it was given is reported as is; any other failure
        // is wrapped, with the original attached as suppressed so neither is lost.
        if (exception !== handlerException) {
            val wrapped = RuntimeException("Exception while trying to handle coroutine exception", handlerException)
            wrapped.addSuppressed(exception)
            reported = wrapped
        }
        handleUncaughtCoroutineException(this, reported)
        return
    }
    // Reached only when the context holds no handler; a handler that returns normally ends the
    // call above.
    handleUncaughtCoroutineException(this, exception)
}

/**
 * isWhitespace rejects no-break spaces such as U+00A0, while isSpaceChar rejects tab and line
 * breaks, so both checks are needed to cover either kind.
 */
fun Char.isBlankChar(): Boolean {
    return Character.isWhitespace(this) || Character.isSpaceChar(this)
}
