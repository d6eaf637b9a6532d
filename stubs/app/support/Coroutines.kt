// Stand-in: mixed facade under an invented name; here only its getters of `by` delegated Compose states (textValue, listFrom), handed on to the real State.
package app.support

import androidx.compose.runtime.State

object Coroutines {
    @JvmStatic fun textValue(state: State<*>): String = state.value as String
    @JvmStatic fun listFrom(state: State<*>): List<*> = state.value as List<*>
}
