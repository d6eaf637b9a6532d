// Stand-in: invented name for a Firebase component built from the app and two executors; it only holds them.
package services;

import java.util.concurrent.Executor;

import platform.AppInstance;

public final class AppExecutorService {
    public final AppInstance app;
    public final Executor first;
    public final Executor second;

    public AppExecutorService(AppInstance app, Executor first, Executor second) {
        this.app = app;
        this.first = first;
        this.second = second;
    }
}
