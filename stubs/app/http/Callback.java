// Stand-in: invented name for okhttp3.Callback whose onResponse takes the app's response holder; an okhttp3.Callback that wraps the response.
package app.http;

import okhttp3.Call;
import okhttp3.Response;

public interface Callback extends okhttp3.Callback {
    void onResponse(Call call, ResponseHolder response);

    @Override
    default void onResponse(Call call, Response response) {
        onResponse(call, new ResponseHolder(response));
    }
}
