package app.support;

import app.functions.Action;
import app.settings.ParamChecks;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * enabled holds the current state, and cancellables holds the SessionId entries that cancelAll
 * cancels together.
 */
abstract public class BackPressCallback {
    public Action enabledCallback;
    public boolean enabled;
    public final CopyOnWriteArrayList cancellables = new CopyOnWriteArrayList();

    public BackPressCallback(boolean enabled) {
        this.enabled = enabled;
    }

    public void onEnabledChanged() {
    }

    /**
     * The default implementations only reject a null event.
     */
    public void handleBackStarted(BackGestureEvent backEvent) {
        ParamChecks.checkNotNull(backEvent, "backEvent");
    }

    public void handleBackProgressed(BackGestureEvent backEvent) {
        ParamChecks.checkNotNull(backEvent, "backEvent");
    }

    abstract public void handleBackPressed();

    public final void cancelAll() {
        // The iterator walks a snapshot, so cancel() may change the list safely, but entries added
        // during the loop are not visited.
        Iterator iterator = cancellables.iterator();
        while (iterator.hasNext()) {
            SessionId sessionId = (SessionId) iterator.next();
            sessionId.cancel();
        }
    }
}
