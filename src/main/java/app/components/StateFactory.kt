package app.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Makes the remembered states of the hand-written composer-level items. */
object StateFactory {
    fun <T> stateOf(value: T): MutableState<T> = mutableStateOf(value)
}
