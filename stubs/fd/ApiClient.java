// Stand-in: invented name for okhttp3.OkHttpClient.Builder as Java code holds it (timeouts by unit, as the R8 calls carry them); hands on to OkHttp.
package fd;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class ApiClient {
    private static final long TIMEOUT = 60L;

    public final OkHttpClient.Builder builder = new OkHttpClient.Builder();

    public ApiClient connectTimeout(TimeUnit unit) {
        builder.connectTimeout(TIMEOUT, unit);
        return this;
    }

    public ApiClient readTimeout(TimeUnit unit) {
        builder.readTimeout(TIMEOUT, unit);
        return this;
    }

    public ApiClient writeTimeout(TimeUnit unit) {
        builder.writeTimeout(TIMEOUT, unit);
        return this;
    }
}
