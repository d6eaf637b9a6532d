// Stand-in: mixed facade under an invented name; here only its getters of `by` delegated Compose states (readFloat, readInt, readFlag, readBoolean), handed on to the real State.
package m9

import androidx.compose.runtime.FloatState
import androidx.compose.runtime.IntState
import androidx.compose.runtime.State

object Coroutines {
    @JvmStatic fun readFloat(state: FloatState): Float = state.floatValue
    @JvmStatic fun readInt(state: IntState): Int = state.intValue
    @JvmStatic fun readFlag(state: State<*>): Boolean = state.value as Boolean
    @JvmStatic fun readBoolean(state: State<*>): Boolean = state.value as Boolean
}
