// Stand-in: invented name for kotlinx.coroutines.Dispatchers.Main (MainDispatcherLoader.dispatcher); hands on to the real one.
package dispatchers;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class MainDispatcherHolder {
    private MainDispatcherHolder() {}

    public static final MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
}
