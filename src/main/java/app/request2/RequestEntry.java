/*
 * Pairs a fixed string key with a map of values that can be replaced.
 */
package app.request2;

import java.util.Map;

public final class RequestEntry {
    public final String key;
    public Map values;

    public RequestEntry(String key, Map values) {
        this.key = key;
        this.values = values;
    }
}
