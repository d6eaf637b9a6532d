// Stand-in: the Firestore-like name under which the app uses a Realtime Database reference (document = child, get, set = setValue); ca.e_2 is the one implementation.
package store;

import com.google.android.gms.tasks.Task;

public abstract class CollectionReference {
    public abstract CollectionReference document(String child);

    public abstract Task get();

    public abstract Task set(Object value);
}
