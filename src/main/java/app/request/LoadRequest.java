/*
 * Holds one load request: its source, name, timestamp and priority, plus a cancellation flag that
 * starts false and can be set from any thread.
 */
package app.request;

import java.util.concurrent.atomic.AtomicBoolean;

import app.source.RequestSource;

public final class LoadRequest {
    public final AtomicBoolean cancelled;
    public final String name;
    public final int priority;
    public final RequestSource source;
    public final long timestamp;

    public LoadRequest(RequestSource source, String name, long timestamp, int priority) {
        this.cancelled = new AtomicBoolean(false);
        this.source = source;
        this.name = name;
        this.timestamp = timestamp;
        this.priority = priority;
    }
}
