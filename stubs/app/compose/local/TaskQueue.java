// Stand-in: invented name for androidx.compose.ui.platform.ComposeView (final, so held inside); hands both calls on to the real view.
package app.compose.local;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.ui.platform.ComposeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Unlike a ComposeView, this is a FrameLayout holding one; only these two calls reach the inner
 * view.
 */
public final class TaskQueue extends FrameLayout {
    private final ComposeView view;

    public TaskQueue(Context context) {
        super(context);
        view = new ComposeView(context);
        addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setParentCompositionContext(CompositionContext parent) {
        view.setParentCompositionContext(parent);
    }

    public void setContent(Function2<? super Composer, ? super Integer, Unit> content) {
        view.setContent(content);
    }
}
