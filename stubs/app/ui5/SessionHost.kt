// Stand-in: a library host composable and its state (Content(state, modifier, content)) that R8 merged into app/ui5/ScreenContent case 0 under the invented names SessionHost and SessionId; no caller builds case 0, so this only compiles.
package app.ui5

import androidx.compose.runtime.Composer

class SessionId

object SessionHost {
    fun Content(state: SessionId, modifier: Any?, content: (Composer, Int) -> Unit, composer: Any?, changed: Int, defaults: Int): Unit =
        throw UnsupportedOperationException("SessionHost is internal to the R8 build")
}
