// Stand-in: mixed facade under an invented name; here only its getter of a `by` delegated Compose state holding the app's LoadedGallery (readState), handed on to the real State.
package app.state

import androidx.compose.runtime.State
import app.account.LoadedGallery

object Coroutines {
    @JvmStatic fun readState(state: State<*>): LoadedGallery = state.value as LoadedGallery
}
