// Stand-in: invented name for okhttp3.Request as Java code holds it; wraps the real request.
package l;

import okhttp3.Request;

public class TaskScope {
    public final Request request;

    public TaskScope(Request request) {
        this.request = request;
    }
}
