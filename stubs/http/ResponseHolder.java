// Stand-in: invented name for okhttp3.Response as Java code holds it (value = body, close); wraps the real response.
package http;

import okhttp3.Response;

public class ResponseHolder {
    public final Response response;
    public final ResponseValue value;

    public ResponseHolder(Response response, ResponseValue value) {
        this.response = response;
        this.value = value;
    }

    public void close() {
        response.close();
    }
}
