package screens

import androidx.compose.runtime.MutableState
import viewmodel.CountsViewModel

/** Accessors for the screen's state holders: a visibility flag and the counts view model. */
object ScreenState {
    @JvmStatic
    fun setVisible(state: MutableState<Any?>, visible: Boolean) {
        state.value = visible
    }

    @JvmStatic
    fun getViewModel(state: MutableState<Any?>): CountsViewModel = state.value as CountsViewModel
}
