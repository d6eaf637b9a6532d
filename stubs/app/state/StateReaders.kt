// Stand-in: R8-merged static holder of State.getValue reads; here readFlag = a Boolean state's value, readGallery = a LoadedGallery state's value, handed on to the real State.
package app.state

import androidx.compose.runtime.State

object StateReaders {
    @JvmStatic
    fun readFlag(state: State<*>): Boolean = state.value as Boolean

    @JvmStatic
    fun readGallery(state: State<*>): app.account.LoadedGallery = state.value as app.account.LoadedGallery
}
