// Stand-in: invented name for kotlinx.coroutines.Dispatchers.Main (MainDispatcherLoader.dispatcher, despite the name: it runs toasts); hands on to the real one.
package app.threadcontext;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class IoContext {
    private IoContext() {}

    public static final MainCoroutineDispatcher context = Dispatchers.getMain();
    public static final MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
}
