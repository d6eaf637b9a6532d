// Stand-in: R8 name for the anonymous ViewModelProvider.Factory of lifecycle's savedStateHandlesVM; it makes the real SavedStateHandlesVM.
package androidx.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class v0_2 implements ViewModelProvider.Factory {
    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass, @NonNull CreationExtras extras) {
        return (T) new SavedStateHandlesVM();
    }
}
