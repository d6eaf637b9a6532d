// Stand-in: R8 name for Firebase Realtime Database DataSnapshot (a(path) = child, b() = getValue, a.a = its node); a copy of the in-process data.
package ca;

import java.util.Map;

public class a_2 extends store.DocumentSnapshot {
    public final Indexed a;
    public final String key;

    public a_2(String key, Object value) {
        this.key = key;
        this.a = new Indexed(new Node(value));
    }

    public a_2 a(String path) {
        Object value = a.a.value;
        String last = key;
        for (String child : g_2.split(path)) {
            value = value instanceof Map ? ((Map<?, ?>) value).get(child) : null;
            last = child;
        }
        return new a_2(last, value);
    }

    public Object b() {
        return a.a.value;
    }

    @Override
    public Object getData() {
        return b();
    }

    /** IndexedNode: a = the node. */
    public static final class Indexed {
        public final Node a;

        Indexed(Node a) {
            this.a = a;
        }
    }

    /** Node: isEmpty(), k() = child count. */
    public static final class Node {
        final Object value;

        Node(Object value) {
            this.value = value;
        }

        public boolean isEmpty() {
            return value == null;
        }

        public int k() {
            return value instanceof Map ? ((Map<?, ?>) value).size() : 0;
        }
    }
}
