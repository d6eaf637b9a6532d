// Stand-in: invented name for kotlinx.coroutines.Dispatchers (defaultDispatcher = Default); hands on to the real one.
package coroutinecore;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DispatcherHolder {
    private DispatcherHolder() {}

    public static final CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
}
