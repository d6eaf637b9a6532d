// Stand-in: R8 name for Compose ui's AndroidComposeViewAccessibilityDelegateCompat (internal there) as the scroll-observation lambda uses it; see z1.b0_2.
package z1;

import android.graphics.Rect;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import androidx.collection.IntObjectMap;
import androidx.collection.MutableIntObjectMap;

public abstract class q0_2 {
    /** the focused virtual view id */
    public int n;
    /** the node info of the focused virtual view (a = the platform node info) */
    public NodeInfo o;
    /** the view */
    public View d;
    /** pending horizontal / vertical scroll ranges by id */
    public MutableIntObjectMap<Object> q;
    public MutableIntObjectMap<Object> r_3;

    /** semanticsNodeIdToAccessibilityVirtualNodeId */
    public abstract int B(int id);

    /** currentSemanticsNodes */
    public abstract IntObjectMap<Object> o();

    /** boundsInScreen(node) */
    public abstract Rect f(c3_2 node);

    /** notifySubtreeAccessibilityStateChangedIfNeeded(layoutNode) */
    public abstract void w(Object layoutNode);

    public abstract static class NodeInfo {
        public AccessibilityNodeInfo a;
    }
}
