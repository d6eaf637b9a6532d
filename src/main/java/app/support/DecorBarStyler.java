/*
 * Styles the window's system bars. It first turns off decor fitting for the window, then picks
 * each bar color from its style's dark or light variant. Next it configures both bars through
 * WindowBarHelper. Last, it sets the light-bar appearance through an insets styler chosen by API
 * level.
 */
package app.support;

import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.WindowBarHelper;

import app.settings.ParamChecks;
import app.ui.insets.InsetsStyler;
import app.ui.insets.InsetsStylerApi30;
import app.ui.insets.InsetsStylerBase;
import app.util.Coroutines;
import app.view.ViewHandle;

public final class DecorBarStyler implements BarStyler {

    @Override
    public void apply(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view, boolean statusDark, boolean navDark) {
        ParamChecks.checkNotNull(statusBarStyle, "statusBarStyle");
        ParamChecks.checkNotNull(navigationBarStyle, "navigationBarStyle");
        ParamChecks.checkNotNull(window, "window");
        ParamChecks.checkNotNull(view, "view");
        Coroutines.setDecorFitsSystemWindows(window, false);
        // Each bar color is chosen on its own: statusDark true and navDark false gives the status
        // bar's darkColor and the navigation bar's lightColor.
        window.setStatusBarColor(statusDark ? statusBarStyle.darkColor : statusBarStyle.lightColor);
        window.setNavigationBarColor(navDark ? navigationBarStyle.darkColor : navigationBarStyle.lightColor);
        WindowBarHelper.configureStatusBar(window);
        WindowBarHelper.configureNavigationBar(window);
        new ViewHandle(view);
        InsetsStyler controller;
        // API 30 and above use InsetsStylerApi30; older versions use InsetsStylerBase.
        if (Build.VERSION.SDK_INT >= 30) {
            controller = new InsetsStylerApi30(window);
        } else {
            controller = new InsetsStylerBase(window);
        }
        // Light appearance is the inverse of the dark flag, so a dark status bar gets
        // setLightStatusBars(false).
        controller.setLightStatusBars(!statusDark);
        controller.setLightNavigationBars(!navDark);
    }
}
