// Stand-in: invented name for OkHttp's RealCall as Java code makes it (new RequestBuilder(client).a(request).e(callback) = newCall(request).enqueue(callback)); hands on to OkHttp.
package fd;

import l.TaskScope;
import okhttp3.Callback;

public class RequestBuilder {
    private final ApiClient client;
    private TaskScope request;

    public RequestBuilder(ApiClient client) {
        this.client = client;
    }

    public RequestBuilder a(TaskScope request) {
        this.request = request;
        return this;
    }

    public void e(Callback callback) {
        client.builder.build().newCall(request.request).enqueue(callback);
    }
}
