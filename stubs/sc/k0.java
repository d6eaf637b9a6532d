// Stand-in: R8 name for kotlinx.coroutines.Dispatchers fields (a = Default, b = IO); hands on to the real ones.
package sc;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class k0 {
    private k0() {}

    public static final CoroutineDispatcher a = Dispatchers.getDefault();
    public static final CoroutineDispatcher b = Dispatchers.getIO();
}
