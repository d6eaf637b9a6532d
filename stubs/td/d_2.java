// Stand-in: R8 name for okio's AsyncTimeout as its watchdog copy reads it (static h = lock, l = head; l() = timedOut()); the real statics are private, so these are the copy's own.
package td;

import java.util.concurrent.locks.ReentrantLock;

public class d_2 extends okio.AsyncTimeout {
    public static final ReentrantLock h = new ReentrantLock();
    public static d_2 l;

    public void l() {
        timedOut();
    }
}
