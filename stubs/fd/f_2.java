// Stand-in: R8 name for okhttp3.Callback (a = onResponse, b = onFailure); an okhttp3.Callback that hands each call on.
package fd;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public interface f_2 extends Callback {
    void a(Call call, Response response) throws IOException;

    void b(Call call, IOException e);

    @Override
    default void onResponse(Call call, Response response) throws IOException {
        a(call, response);
    }

    @Override
    default void onFailure(Call call, IOException e) {
        b(call, e);
    }
}
