/*
 * Base for back-press handlers. Subclasses must implement handleBackPressed and may override the
 * started and progressed hooks, which here only reject a null event. cancelAll can be called at
 * any point to cancel every registered entry.
 */
package app.support;

import kotlin.jvm.functions.Function0;
import app.settings.ParamChecks;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * enabled holds the current state, and cancellables holds the Cancellable entries that cancelAll
 * cancels together.
 */
abstract public class BackPressCallback {
    public Function0 enabledCallback;
    public boolean enabled;
    /**
     * A copy-on-write list lets cancelAll iterate over a snapshot, so entries added or removed
     * while cancelling do not cause ConcurrentModificationException.
     */
    public final CopyOnWriteArrayList cancellables = new CopyOnWriteArrayList();

    public BackPressCallback(boolean enabled) {
        this.enabled = enabled;
    }

    public void onEnabledChanged() {
    }

    public void handleBackStarted(androidx.activity.BackEventCompat backEvent) {
        ParamChecks.checkNotNull(backEvent, "backEvent");
    }

    public void handleBackProgressed(androidx.activity.BackEventCompat backEvent) {
        ParamChecks.checkNotNull(backEvent, "backEvent");
    }

    abstract public void handleBackPressed();

    public final void cancelAll() {
        Iterator iterator = cancellables.iterator();
        while (iterator.hasNext()) {
            // Every element must be a Cancellable, or this cast throws ClassCastException and the
            // remaining entries are not cancelled.
            androidx.activity.Cancellable sessionId = (androidx.activity.Cancellable) iterator.next();
            sessionId.cancel();
        }
    }
}
