// Stand-in: invented name for WindowInsetsControllerCompat.Impl30; the real controller picks its own Impl by API level.
package app.ui.insets;

import android.view.Window;

public final class InsetsStylerApi30 extends InsetsStyler {
    public InsetsStylerApi30(Window window) {
        super(window);
    }
}
