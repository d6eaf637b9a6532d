// Stand-in: invented name for kotlinx.coroutines.Dispatchers (main = Main); hands on to the real one.
package dispatch;

import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class MainDispatchers {
    private MainDispatchers() {}

    public static final MainCoroutineDispatcher main = Dispatchers.getMain();
}
