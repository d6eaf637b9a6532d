// Stand-in: invented name for datatransport SQLiteEventStore as the uploader uses it (getDatabase, toInClause, recordDrop); never opened here.
package storage;

import android.database.sqlite.SQLiteDatabase;

import events.store.EventStore;
import upload.DropCountUpdate;

public class EventDatabase extends EventStore {
    public SQLiteDatabase getDatabase() {
        throw new IllegalStateException("No event store here");
    }

    public static String toInClause(Iterable ids) {
        StringBuilder sb = new StringBuilder("(");
        for (Object id : ids) sb.append(sb.length() > 1 ? "," : "").append(id);
        return sb.append(')').toString();
    }

    public void recordDrop(DropCountUpdate update) {
    }
}
