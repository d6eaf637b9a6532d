// Stand-in: R8 name for Compose ui's AndroidComposeView (internal there, so app code can't name the real one; only R8-merged library lambdas reach it and the real library never hands them one): placementScope, getDragAndDropManager, getAndroidViewsHandler$ui_release, static g = its super.dispatchKeyEvent accessor, static j = its onRequestFocusForOwner accessor.
package z1;

import android.view.KeyEvent;
import android.view.View;
import androidx.compose.ui.layout.Placeable;
import java.util.HashMap;

public abstract class b0_2 {
    public abstract Placeable.PlacementScope getPlacementScope();

    public abstract Object getDragAndDropManager();

    public abstract ViewsHandler getAndroidViewsHandler$ui_release();

    public static boolean g(b0_2 view, KeyEvent event) {
        throw new UnsupportedOperationException("AndroidComposeView is internal to Compose ui");
    }

    public static boolean j(b0_2 view, androidx.compose.ui.focus.FocusDirection direction, androidx.compose.ui.geometry.Rect rect) {
        throw new UnsupportedOperationException("AndroidComposeView is internal to Compose ui");
    }

    /** AndroidViewsHandler as the lambdas use it */
    public interface ViewsHandler {
        void removeViewInLayout(View view);

        HashMap<Object, Object> getLayoutNodeToHolder();

        HashMap<Object, Object> getHolderToLayoutNode();
    }
}
