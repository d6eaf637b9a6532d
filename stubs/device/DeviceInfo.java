// Stand-in: R8-merged holder; here its androidx.lifecycle.ViewTreeLifecycleOwner get/set and defaultSemantics() = a new empty SemanticsConfiguration (unsure), handed on to the real ones.
package device;

import android.view.View;

import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;

public final class DeviceInfo {
    private DeviceInfo() {
    }

    public static LifecycleOwner getOwner(View view) {
        return ViewTreeLifecycleOwner.get(view);
    }

    public static void setOwner(View view, LifecycleOwner owner) {
        ViewTreeLifecycleOwner.set(view, owner);
    }

    public static SemanticsConfiguration defaultSemantics() {
        return new SemanticsConfiguration();
    }
}
