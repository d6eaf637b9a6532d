// Stand-in: invented name for play-core's service connection to the Play Store (getHandler); never built here.
package playservice;

import android.os.Handler;
import android.os.Looper;

public class StoreServiceClient {
    public Handler getHandler() {
        return new Handler(Looper.getMainLooper());
    }
}
