// Stand-in: R8-merged static holder of State.getValue reads; here readFlag = a Boolean state's value, handed on to the real State.
package app.state

import androidx.compose.runtime.State

object StateReaders {
    @JvmStatic
    fun readFlag(state: State<*>): Boolean = state.value as Boolean
}
