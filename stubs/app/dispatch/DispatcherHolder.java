// Stand-in: invented name for kotlinx.coroutines.Dispatchers (context = Default, read only for class init; dispatcher = IO); hands on to the real one.
package app.dispatch;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DispatcherHolder {
    private DispatcherHolder() {}

    public static final CoroutineDispatcher context = Dispatchers.getDefault();
    public static final CoroutineDispatcher dispatcher = Dispatchers.getIO();
}
