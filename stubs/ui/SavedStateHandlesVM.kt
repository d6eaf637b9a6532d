// Stand-in: lifecycle's internal SavedStateHandlesVM (b = handles) and getSavedStateHandlesVM() (obtainSavedStateViewModel), as R8 left them in app/ui/UiUtils.kt; only the library calls them.
package ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelStoreOwner

interface SavedStateHandlesVM {
    val b: MutableMap<String, SavedStateHandle>
}

fun obtainSavedStateViewModel(store: ViewModelStoreOwner): SavedStateHandlesVM =
    throw UnsupportedOperationException("getSavedStateHandlesVM is internal to lifecycle")
