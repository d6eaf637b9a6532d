// Stand-in: invented name for kotlinx.coroutines.Dispatchers (background = Default); hands on to the real one.
package app.concurrent;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DispatcherHolder {
    private DispatcherHolder() {}

    public static final CoroutineDispatcher background = Dispatchers.getDefault();
}
