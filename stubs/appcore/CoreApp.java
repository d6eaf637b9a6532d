// Stand-in: invented name for FirebaseApp (initializeApp, getInstance, get(Class), checkNotDeleted, options); start-up runs, no Firebase behind it.
package appcore;

import android.content.Context;

import database.DatabaseRegistry;
import monitoring.MonitoringService;

public class CoreApp extends platform.AppInstance {
    private static CoreApp instance;

    public final Options options = new Options();
    private final MonitoringService monitoring = new MonitoringService();
    private final DatabaseRegistry databases = new DatabaseRegistry();

    public static synchronized CoreApp initializeApp(Context context) {
        if (instance == null) instance = new CoreApp();
        return instance;
    }

    public static synchronized CoreApp getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
        return instance;
    }

    public Object get(Class<?> type) {
        if (type == MonitoringService.class) return monitoring;
        if (type == DatabaseRegistry.class) return databases;
        return null;
    }

    public void checkNotDeleted() {
    }

    /** FirebaseOptions: no database URL, so the app builds it from the project id. */
    public static final class Options {
        public final String databaseUrl = null;
        public final String projectId = "elraria";
    }
}
