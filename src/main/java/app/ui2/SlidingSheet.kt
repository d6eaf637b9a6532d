package app.ui2

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp

/**
 * A full-screen sheet that waits one screen width off the side named by [direction] ("left" or
 * "right") and slides in while [visible]. Its content is composed all along, so the content itself
 * opens the sheet. Once a shown sheet has slid back out, [onDismiss] runs.
 */
@Composable
fun SlidingSheet(direction: String, visible: Boolean, onDismiss: () -> Unit, content: @Composable () -> Unit) {
    val width = LocalConfiguration.current.screenWidthDp
    val sign = if (direction == "left") -1 else 1
    var shown by remember { mutableStateOf(false) }
    LaunchedEffect(visible) { if (visible) shown = true }
    val offset by animateDpAsState(
        if (visible) 0.dp else (sign * width).dp,
        tween(300),
        label = "",
        finishedListener = { if (!visible && shown) onDismiss() },
    )
    Box(Modifier.fillMaxSize().offset(x = offset)) {
        content()
    }
}
