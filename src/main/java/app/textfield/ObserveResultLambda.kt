package app.textfield

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.foundation.gestures.awaitFirstDown

class ObserveResultLambda(val owner: Owner) {
    suspend fun AwaitPointerEventScope.invoke() {
        // awaitFirstDown (R8's e3_2.c) is called on this restricted scope itself.
        val match: PointerInputChange = awaitFirstDown()
        val position = match.position
        // onDown fires before waiting. onUp fires once, when the tracked pointer is released or
        // leaves the event.
        owner.onDown()
        // Wait until the first pointer is no longer pressed
        while (true) {
            val store = awaitPointerEvent()
            var found = false
            for (result in store.changes) {
                // Matching by id means other pointers lifting do not end the wait.
                if (result.id == match.id && result.pressed) {
                    found = true
                    break
                }
            }
            if (!found) {
                owner.onUp()
                return
            }
        }
    }
}
