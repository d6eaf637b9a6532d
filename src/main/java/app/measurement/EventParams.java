/*
 * Holds an event name, a status code and an optional parameter map.
 */
package app.measurement;

import java.util.Map;

public final class EventParams {
    public final String name;
    public Map params;
    public final int status;

    /**
     * Leaves params null; it is the only non-final field and can be set later.
     */
    public EventParams(String name, int status) {
        this.name = name;
        this.status = status;
    }

    public EventParams(String name, Map params, int status) {
        this.name = name;
        this.params = params;
        this.status = status;
    }
}
