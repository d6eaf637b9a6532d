// Stand-in: R8 name for androidx.compose.ui.text.input.TextInputSession, with the fields its inlined updateState reads (a.b.get() == session = isOpen, b.c(old, new) = updateState); hands on to the real one.
package m2

import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputSession
import java.util.concurrent.atomic.AtomicReference

typealias l0_2 = TextInputSession

/** The session's input service as the inlined isOpen check reads it: b holds the current session. */
class SessionService(session: TextInputSession) {
    val b: AtomicReference<TextInputSession?> = AtomicReference(if (session.isOpen) session else null)
}

val TextInputSession.a: SessionService
    get() = SessionService(this)

val TextInputSession.b: TextInputSession
    get() = this

fun TextInputSession.c(oldValue: TextFieldValue?, newValue: TextFieldValue) = updateState(oldValue, newValue)
