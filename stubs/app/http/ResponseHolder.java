// Stand-in: invented name for okhttp3.Response as Java code holds it (value = body); the same holder as http.ResponseHolder.
package app.http;

import okhttp3.Response;

public class ResponseHolder extends http.ResponseHolder {
    public final ResponseValue value;

    public ResponseHolder(Response response) {
        this(response, new ResponseValue(response.body()));
    }

    private ResponseHolder(Response response, ResponseValue value) {
        super(response, value);
        this.value = value;
    }
}
