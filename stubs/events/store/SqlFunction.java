// Stand-in: R8 placement of datatransport SQLiteEventStore.Function (apply(input)).
package events.store;

public interface SqlFunction {
    Object apply(Object input);
}
