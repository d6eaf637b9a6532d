// Stand-in: R8 placement of datatransport SQLiteEventStore (tryWithCursor); the app sends no events, so no store is ever opened here.
package events.store;

import android.database.Cursor;

public class EventStore {
    public static Object tryWithCursor(Cursor cursor, SqlFunction function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
