// Stand-in: invented name for Firebase Realtime Database FirebaseDatabaseComponent (obtain = get(repoInfo)): one in-process database per repo.
package database;

import java.util.HashMap;
import java.util.Map;

public class DatabaseRegistry {
    private final Map<Object, RealtimeDatabase> instances = new HashMap<>();

    public synchronized RealtimeDatabase obtain(Object repoInfo) {
        RealtimeDatabase database = instances.get(repoInfo);
        if (database == null) {
            database = new RealtimeDatabase();
            instances.put(repoInfo, database);
        }
        return database;
    }
}
