// Stand-in: invented name for a datatransport dropped-event count (log source, reason, count).
package upload;

import events.DropReason;

public final class DropCountUpdate {
    public final String logSource;
    public final DropReason reason;
    public final long count;

    public DropCountUpdate(String logSource, DropReason reason, long count) {
        this.logSource = logSource;
        this.reason = reason;
        this.count = count;
    }
}
