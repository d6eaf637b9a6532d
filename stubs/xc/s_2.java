// Stand-in: R8 name for kotlinx.coroutines MainDispatcherLoader (a = dispatcher, i.e. Dispatchers.Main); hands on to the real one.
package xc;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class s_2 {
    private s_2() {}

    public static final MainCoroutineDispatcher a = Dispatchers.getMain();
}
