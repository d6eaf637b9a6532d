// Stand-in: invented name for okhttp3.ResponseBody (getText = string()); the same body as http.ResponseBody.
package app.http;

public class ResponseValue extends http.ResponseBody {
    public ResponseValue(okhttp3.ResponseBody body) {
        super(body);
    }

    public String getText() {
        return source.readText();
    }
}
