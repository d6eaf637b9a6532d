/*
 * Reads events back from the event database for one EventContext, and is used as a SqlFunction
 * over an open SQLiteDatabase. Kind 0 only answers whether any event row references the context,
 * returning a Boolean. Any other kind builds a batch of EventRecords: first from the context's own
 * priority, then topped up from the other priorities up to the batch limit. It then loads all
 * event_metadata rows for those ids in one query and attaches them to the matching records.
 */
package events.store;

import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.ListIterator;
import java.util.Set;

import lambdas.SharedLambda;

import priority.Priority;

import support.ContextBuilder;
import support.EventBuilder;

import transport.EventContext;

public final class ContextEventsQuery implements SqlFunction {
    public final int kind;
    public final EventStore store;
    public final EventContext filter;

    /**
     * The kind decides the result type of apply: 0 yields a Boolean, anything else an ArrayList of
     * EventRecord.
     */
    public ContextEventsQuery(EventStore eventStore, EventContext filter, int kind) {
        this.kind = kind;
        this.store = eventStore;
        this.filter = filter;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        EventStore eventStore = this.store;
        EventContext context = this.filter;
        switch (i) {
            case 0:
                SQLiteDatabase database = (SQLiteDatabase) obj;
                eventStore.getClass();
                // When the context has no stored id, no event row can point at it, so FALSE is
                // returned without querying the events table.
                Long contextId = EventStore.getContextId(database, context);
                // LIMIT 1 stops at the first matching row, since only existence matters here.
                return contextId == null ? Boolean.FALSE : (Boolean) EventStore.tryWithCursor(eventStore.getDatabase().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()}), new SharedLambda(24));
            default:
                SQLiteDatabase database2 = (SQLiteDatabase) obj;
                QueryLimits queryLimits = eventStore.limits;
                // The exact context is loaded first and gets the whole batch allowance, so its
                // priority takes precedence over the others.
                ArrayList events = eventStore.loadEvents(database2, context, queryLimits.loadBatchSize);
                // Fill the remaining batch with events of the other priorities
                for (Priority level : Priority.values()) {
                    if (level != context.priority) {
                        int size = events.size();
                        int batchSize = queryLimits.loadBatchSize;
                        // For example, with loadBatchSize 100 and 70 events already loaded,
                        // remaining is 30, so the next priority loads at most 30; once the batch
                        // is full the loop breaks and no more queries run.
                        int remaining = batchSize - size;
                        if (remaining <= 0) {
                            break;
                        }
                        ContextBuilder contextBuilder = EventContext.builder();
                        contextBuilder.setBackendName(context.backendName);
                        contextBuilder.setPriority(level);
                        // The extras are copied so the substitute context differs from the
                        // original only in priority.
                        contextBuilder.payload = context.extras;
                        events.addAll(eventStore.loadEvents(database2, contextBuilder.build(), remaining));
                    }
                }
                HashMap map = new HashMap();
                // Builds a clause such as "event_id IN (5,9,12)", with a comma after every id
                // except the last.
                StringBuilder sb = new StringBuilder("event_id IN (");
                for (int index = 0; index < events.size(); index++) {
                    sb.append(((EventRecord) events.get(index)).id);
                    if (index < events.size() - 1) {
                        sb.append(',');
                    }
                }
                sb.append(')');
                // ProductIdMapper's apply fills map with one Set of MetadataEntry per event id,
                // keyed by Long.
                EventStore.tryWithCursor(database2.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null), new ProductIdMapper(0, map));
                ListIterator iterator = events.listIterator();
                while (iterator.hasNext()) {
                    EventRecord eventRecord = (EventRecord) iterator.next();
                    if (map.containsKey(eventRecord.id)) {
                        EventBuilder eventBuilder = eventRecord.payload.toBuilder();
                        long id = eventRecord.id;
                        for (MetadataEntry metadataEntry : (Set<MetadataEntry>) map.get(Long.valueOf(id))) {
                            eventBuilder.addMetadata(metadataEntry.name, metadataEntry.value);
                        }
                        // Records are rebuilt with the added metadata rather than changed, and
                        // iterator.set keeps each one at its original position in the list.
                        iterator.set(new EventRecord(id, eventRecord.context, eventBuilder.build()));
                    }
                }
                return events;
        }
    }
}
