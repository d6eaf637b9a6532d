// Stand-in: invented name for datatransport's cursor-to-metrics lambda; the app sends no events, so it maps nothing.
package mappers;

import java.util.Map;

import builders.MetricsBuilder;
import events.store.EventStore;
import events.store.SqlFunction;

public final class ResultMapper implements SqlFunction {
    public ResultMapper(EventStore store, Map map, MetricsBuilder builder, int kind) {
    }

    @Override
    public Object apply(Object cursor) {
        return null;
    }
}
