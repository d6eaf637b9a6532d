// Stand-in: mixed facade under an invented name; here only its getters of `by` delegated Compose int states (readIntState, readIntValue), handed on to the real IntState.
package app.threadcontext

import androidx.compose.runtime.IntState

object Coroutines {
    @JvmStatic fun readIntState(state: IntState): Int = state.intValue
    @JvmStatic fun readIntValue(state: IntState): Int = state.intValue
}
