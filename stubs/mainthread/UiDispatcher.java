// Stand-in: invented name for kotlinx.coroutines.Dispatchers.Main; hands on to the real one.
package mainthread;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class UiDispatcher {
    private UiDispatcher() {}

    public static final MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
}
