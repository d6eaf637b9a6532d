// Stand-in: invented name for okhttp3.Request.Builder (url, header, method, build); hands on to OkHttp.
package app.http;

import l.TaskScope;
import okhttp3.Request;
import okhttp3.RequestBody;

public class RequestSpec {
    private final Request.Builder builder = new Request.Builder();

    public RequestSpec url(String url) {
        builder.url(url);
        return this;
    }

    public RequestSpec header(String name, String value) {
        builder.header(name, value);
        return this;
    }

    public RequestSpec method(String method, RequestBody body) {
        builder.method(method, body);
        return this;
    }

    /**
     * Wraps the Request in a TaskScope; OkHttp's build returns the Request.
     */
    public TaskScope build() {
        return new TaskScope(builder.build());
    }
}
