// Stand-in: R8 placement of datatransport SQLiteEventStore (tryWithCursor, its clock, recordDropped keeps the dropped-event records); the app sends no events, so no store is ever opened here.
package events.store;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import clock.WallClock;
import dropped.DroppedLogEvent;

public class EventStore {
    public WallClock clock;
    private final List<DroppedLogEvent> dropped = new ArrayList<>();

    public void recordDropped(DroppedLogEvent event) {
        dropped.add(event);
    }

    public static Object tryWithCursor(Cursor cursor, SqlFunction function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
