/*
 * Keeps the dropped-event bookkeeping in the event store, as a SqlFunction whose kind picks the
 * job. Kind 0 takes a database, empties log_event_dropped and stamps the current wall-clock time
 * as the last metrics upload. Kind 1 and any other kind take a cursor of (count, name) rows and
 * pass each row to the store's recordDropped, tagged MESSAGE_TOO_OLD or MAX_RETRIES_REACHED
 * respectively. Every branch returns null.
 */
package events.store;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import clock.WallClock;

import dropped.DroppedLogEvent;

import logmetrics.DropReason;

public final class DroppedEventsUpdater implements SqlFunction {
    public final int kind;
    public final EventStore store;

    public DroppedEventsUpdater(EventStore eventStore, int kind) {
        this.kind = kind;
        this.store = eventStore;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        EventStore eventStore = this.store;
        switch (i) {
            case 0:
                SQLiteDatabase database = (SQLiteDatabase) obj;
                eventStore.getClass();
                database.compileStatement("DELETE FROM log_event_dropped").execute();
                // The clock's current time is concatenated straight into the UPDATE, so it must
                // run after the delete in order to mark this moment as the last upload.
                database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + ((WallClock) eventStore.clock).getTime()).execute();
                return null;
            case 1:
                Cursor cursor = (Cursor) obj;
                eventStore.getClass();
                while (cursor.moveToNext()) {
                    // Column 0 is read as the drop count and column 1 as the name given to
                    // DroppedLogEvent; the query that feeds this cursor must select them in that
                    // order.
                    int count = cursor.getInt(0);
                    eventStore.recordDropped(new DroppedLogEvent(cursor.getString(1), DropReason.MESSAGE_TOO_OLD, count));
                }
                return null;
            default:
                Cursor cursor2 = (Cursor) obj;
                eventStore.getClass();
                while (cursor2.moveToNext()) {
                    int count2 = cursor2.getInt(0);
                    // Same row layout as kind 1, with only the drop reason changed.
                    eventStore.recordDropped(new DroppedLogEvent(cursor2.getString(1), DropReason.MAX_RETRIES_REACHED, count2));
                }
                return null;
        }
    }
}
