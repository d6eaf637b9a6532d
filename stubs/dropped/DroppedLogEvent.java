// Stand-in: invented name for datatransport's LogEventDropped record (source name, reason, count).
package dropped;

import logmetrics.DropReason;

public final class DroppedLogEvent {
    public final String name;
    public final DropReason reason;
    public final int count;

    public DroppedLogEvent(String name, DropReason reason, int count) {
        this.name = name;
        this.reason = reason;
        this.count = count;
    }
}
