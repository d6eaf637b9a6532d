// Stand-in: the Firestore-like name under which the app reads a Realtime Database snapshot (getData = the value, null when there is none); ca.a_2 is the one implementation.
package store;

public abstract class DocumentSnapshot {
    public abstract Object getData();
}
