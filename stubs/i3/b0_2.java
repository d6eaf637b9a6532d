// Stand-in: androidx.core's internal ViewCompat.UnhandledKeyEventManager (b = captured keys, c = last pre-dispatched event, d = views with listeners, b(view) = its listener call), as R8 left it in app/ui/UiUtils.kt; only the library builds it.
package i3;

import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class b0_2 {
    public static final ArrayList<WeakReference<View>> d = new ArrayList<>();

    public SparseArray<WeakReference<View>> b;
    public WeakReference<KeyEvent> c;

    public static boolean b(View view) {
        throw new UnsupportedOperationException("UnhandledKeyEventManager.onUnhandledKeyEvent is internal to androidx.core");
    }
}
