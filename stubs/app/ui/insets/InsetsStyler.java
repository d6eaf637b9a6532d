// Stand-in: invented name for androidx.core.view.WindowInsetsControllerCompat's Impl (light status/navigation bar appearance); hands on to the real controller of the window.
package app.ui.insets;

import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public abstract class InsetsStyler {
    private final WindowInsetsControllerCompat controller;

    protected InsetsStyler(Window window) {
        controller = WindowCompat.getInsetsController(window, window.getDecorView());
    }

    public void setLightStatusBars(boolean light) {
        controller.setAppearanceLightStatusBars(light);
    }

    public void setLightNavigationBars(boolean light) {
        controller.setAppearanceLightNavigationBars(light);
    }
}
