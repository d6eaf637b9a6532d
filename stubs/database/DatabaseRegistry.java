// Stand-in: invented name for Firebase Realtime Database FirebaseDatabaseComponent (obtain = get(repoInfo)): one in-process database per repo, opened afresh from the seed whenever the seed setting (elraria.db.seed) has changed since the last one was opened.
package database;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class DatabaseRegistry {
    private final Map<Object, RealtimeDatabase> instances = new HashMap<>();
    private String seed = System.getProperty("elraria.db.seed");

    public synchronized RealtimeDatabase obtain(Object repoInfo) {
        String current = System.getProperty("elraria.db.seed");
        if (!Objects.equals(current, seed)) {
            instances.clear();
            seed = current;
        }
        RealtimeDatabase database = instances.get(repoInfo);
        if (database == null) {
            database = new RealtimeDatabase();
            instances.put(repoInfo, database);
        }
        return database;
    }
}
