// Stand-in: invented name for kotlinx.coroutines.Dispatchers (dispatcher = IO); hands on to the real one.
package scopes;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DispatcherHolder {
    private DispatcherHolder() {}

    public static final CoroutineDispatcher dispatcher = Dispatchers.getIO();
}
