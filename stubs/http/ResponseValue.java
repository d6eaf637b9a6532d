// Stand-in: invented name for okhttp3.ResponseBody as Java code holds it; wraps the real body.
package http;

public class ResponseValue {
    public final okhttp3.ResponseBody body;

    public ResponseValue(okhttp3.ResponseBody body) {
        this.body = body;
    }
}
