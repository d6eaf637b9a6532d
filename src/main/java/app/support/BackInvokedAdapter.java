package app.support;

import android.window.OnBackInvokedCallback;

import kotlin.jvm.functions.Function0;
import app.settings.ParamChecks;

public final class BackInvokedAdapter implements OnBackInvokedCallback {
    public final int priority;
    public final Object target;

    /**
     * target must match i: a Function0 for 0 and 1, a Runnable otherwise, or onBackInvoked throws
     * ClassCastException.
     */
    public BackInvokedAdapter(Object target, int i) {
        this.priority = i;
        this.target = target;
    }

    // The switch value selects how the wrapped target is invoked
    public final void onBackInvoked() {
        switch (priority) {
            // Mode 0 fails on a null Action, while mode 1 ignores a null one.
            case 0:
                Function0 action = (Function0) target;
                ParamChecks.checkNotNull(action, "$onBackInvoked");
                action.invoke();
                return;
            case 1:
                Function0 optionalAction = (Function0) target;
                if (optionalAction != null) {
                    optionalAction.invoke();
                    return;
                }
                return;
            default:
                ((Runnable) target).run();
        }
    }
}
