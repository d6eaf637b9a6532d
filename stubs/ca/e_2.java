// Stand-in: R8 name for Firebase Realtime Database DatabaseReference (a = child, b = get, e = updateChildren), on the in-process ca.g_2; the app also reaches it under Firestore-like names. With the setting elraria.db.silent, reads never answer.
package ca;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class e_2 extends store.CollectionReference {
    public final g_2 database;
    public final String path;

    public e_2(g_2 database, String path) {
        this.database = database;
        this.path = String.join("/", g_2.split(path));
    }

    public e_2 a(String child) {
        return new e_2(database, path + "/" + child);
    }

    public e_2 lookup(String child) {
        return a(child);
    }

    @Override
    public e_2 document(String child) {
        return a(child);
    }

    /** While the setting elraria.db.silent is "true" the database can't be reached: a read made then never answers. */
    public Task b() {
        if (Boolean.getBoolean("elraria.db.silent")) return new TaskCompletionSource<a_2>().getTask();
        List<String> keys = g_2.split(path);
        return Tasks.forResult(new a_2(keys.isEmpty() ? null : keys.get(keys.size() - 1), database.read(keys)));
    }

    @Override
    public Task get() {
        return b();
    }

    public Task getPassword() {
        return b();
    }

    public Task e(Map<String, Object> update) {
        for (Map.Entry<String, Object> entry : update.entrySet()) {
            List<String> keys = new ArrayList<>(g_2.split(path));
            keys.addAll(g_2.split(entry.getKey()));
            database.write(keys, entry.getValue());
        }
        return Tasks.forResult(null);
    }

    public Task submit(Map<String, Object> update) {
        return e(update);
    }

    @Override
    public Task set(Object value) {
        database.write(g_2.split(path), value);
        return Tasks.forResult(null);
    }
}
