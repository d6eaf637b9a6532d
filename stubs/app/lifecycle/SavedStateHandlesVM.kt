// Stand-in: lifecycle's internal SavedStateHandlesVM, as R8 left it in app/settings/LoraModelComponents.kt (ViewModelStoreOwner.obj = savedStateHandlesVM); only the library builds it.
package app.lifecycle

import androidx.lifecycle.ViewModel

class SavedStateHandlesVM : ViewModel()
