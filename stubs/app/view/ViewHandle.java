// Stand-in: invented name for androidx.core.view.SoftwareKeyboardControllerCompat(view) as WindowInsetsControllerCompat builds it; holds the real one.
package app.view;

import android.view.View;

import androidx.core.view.SoftwareKeyboardControllerCompat;

public final class ViewHandle {
    private final SoftwareKeyboardControllerCompat controller;

    public ViewHandle(View view) {
        controller = new SoftwareKeyboardControllerCompat(view);
    }
}
