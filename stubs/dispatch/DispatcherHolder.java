// Stand-in: invented name for kotlinx.coroutines.Dispatchers (defaultContext/defaultDispatcher = Default); hands on to the real one.
package dispatch;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DispatcherHolder {
    private DispatcherHolder() {}

    public static final CoroutineDispatcher defaultContext = Dispatchers.getDefault();
    public static final CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
}
