// Stand-in: invented name for the contrast steps of activity's EdgeToEdgeApi29.setUp (not a real lifecycle class): no status bar contrast, navigation bar contrast as SystemBarStyle.auto gives.
package androidx.lifecycle;

import android.view.Window;

public final class WindowBarHelper {
    private WindowBarHelper() {
    }

    public static void configureStatusBar(Window window) {
        window.setStatusBarContrastEnforced(false);
    }

    public static void configureNavigationBar(Window window) {
        window.setNavigationBarContrastEnforced(true);
    }
}
