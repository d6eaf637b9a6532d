/*
 * Styles the window's system bars the same way as DecorBarStyler, but without the WindowBarHelper
 * configuration step. It turns off decor fitting for the window, colors each bar from its style's
 * dark or light variant, and then sets the light-bar appearance through an insets styler chosen by
 * API level.
 */
package app.support;

import android.os.Build;
import android.view.View;
import android.view.Window;

import app.settings.ParamChecks;
import app.ui.insets.InsetsStyler;
import app.ui.insets.InsetsStylerApi30;
import app.ui.insets.InsetsStylerBase;
import app.util.Coroutines;
import app.view.ViewHandle;

public final class SystemBarStyler implements BarStyler {

    @Override
    public void apply(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view, boolean statusDark, boolean navDark) {
        ParamChecks.checkNotNull(statusBarStyle, "statusBarStyle");
        ParamChecks.checkNotNull(navigationBarStyle, "navigationBarStyle");
        ParamChecks.checkNotNull(window, "window");
        ParamChecks.checkNotNull(view, "view");
        Coroutines.setDecorFitsSystemWindows(window, false);
        // For example, statusDark false and navDark true gives the status bar's lightColor and the
        // navigation bar's darkColor.
        window.setStatusBarColor(statusDark ? statusBarStyle.darkColor : statusBarStyle.lightColor);
        window.setNavigationBarColor(navDark ? navigationBarStyle.darkColor : navigationBarStyle.lightColor);
        new ViewHandle(view);
        InsetsStyler controller;
        // API 30 and above use InsetsStylerApi30; older versions use InsetsStylerBase.
        if (Build.VERSION.SDK_INT >= 30) {
            controller = new InsetsStylerApi30(window);
        } else {
            controller = new InsetsStylerBase(window);
        }
        // A bar counts as light exactly when it is not dark, so each flag is passed negated.
        controller.setLightStatusBars(!statusDark);
        controller.setLightNavigationBars(!navDark);
    }
}
