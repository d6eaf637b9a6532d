package app.ui.components

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput

/**
 * Takes every touch that lands on this element, so nothing drawn beneath it gets the touch;
 * [onTouch] runs for each pointer event. Children still handle their own touches first.
 */
fun Modifier.interceptTouches(onTouch: () -> Unit): Modifier = pointerInput(Unit) {
    awaitPointerEventScope {
        while (true) {
            val event = awaitPointerEvent()
            event.changes.forEach { it.consume() }
            onTouch()
        }
    }
}
