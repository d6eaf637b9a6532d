// Stand-in: invented name for WindowInsetsControllerCompat.Impl23/26; the real controller picks its own Impl by API level.
package app.ui.insets;

import android.view.Window;

public final class InsetsStylerBase extends InsetsStyler {
    public InsetsStylerBase(Window window) {
        super(window);
    }
}
