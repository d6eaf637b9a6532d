// Stand-in: R8 name for androidx.lifecycle.MutableLiveData (d() = getValue, k(v) = setValue on the main thread, postValue elsewhere).
package androidx.lifecycle;

import android.os.Looper;

public class g0_2<T> extends MutableLiveData<T> {
    public g0_2() {
        super();
    }

    public g0_2(T value) {
        super(value);
    }

    public T d() {
        return getValue();
    }

    public void k(T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(value);
        } else {
            postValue(value);
        }
    }
}
