// Stand-in: invented name for okhttp3.OkHttpClient.Builder, the same as fd.ApiClient.
package app.http;

public class ApiClient extends fd.ApiClient {
}
