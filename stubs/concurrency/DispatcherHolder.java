// Stand-in: invented name for kotlinx.coroutines.Dispatchers (defaultDispatcher = Default, read only for class init); hands on to the real one.
package concurrency;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DispatcherHolder {
    private DispatcherHolder() {}

    public static final CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
}
