// Stand-in: invented name for datatransport Uploader (eventStore, metricsStore); never built here.
package upload;

import storage.EventDatabase;

public class IntentSenderRequest {
    public EventDatabase eventStore;
    public EventDatabase metricsStore;
}
