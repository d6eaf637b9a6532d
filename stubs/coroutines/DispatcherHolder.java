// Stand-in: invented name for kotlinx.coroutines.Dispatchers (io = IO); hands on to the real one.
package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DispatcherHolder {
    private DispatcherHolder() {}

    public static final CoroutineDispatcher io = Dispatchers.getIO();
}
