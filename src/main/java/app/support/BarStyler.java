package app.support;

import android.view.View;
import android.view.Window;

/**
 * Applies the status and navigation bar styles to the given Window and View.
 */
public interface BarStyler {
    /**
     * For each bar, its flag picks the BarStyle's dark or light color and the matching icon
     * appearance.
     */
    void apply(BarStyle statusBarStyle, BarStyle navigationBarStyle,
               Window window, View view, boolean statusDark, boolean navDark);
}
