/*
 * Runs one of two loops picked by the constructor and kept in mode. Mode 0 is built in a caller's
 * thread group; it sets the lowest Android priority and parks in wait() on itself until
 * interrupted. Mode 1 is a daemon that repeatedly takes an entry from a1_2.q() while holding the
 * shared lock td.d_2.h. Receiving td.d_2.l clears that field and ends the thread, while any other
 * non-null entry has l() called on it after the lock is released.
 */
package app.dynamite;

import java.util.concurrent.locks.ReentrantLock;

import app.subscription.a1_2;

public final class DaemonThread extends Thread {
    public final int mode;

    public DaemonThread(ThreadGroup threadGroup) {
        super(threadGroup, "GmsDynamite");
        this.mode = 0;
    }

    public DaemonThread() {
        super("Okio Watchdog");
        this.mode = 1;
        setDaemon(true);
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                android.os.Process.setThreadPriority(19);
                synchronized (this) {
                    try {
                        while (true) {
                            // Only an interrupt ends this wait loop; a notify just leads to
                            // waiting again.
                            wait();
                        }
                    } catch (InterruptedException unused) {
                    }
                }
                return;
            default:
                while (true) {
                    try {
                        while (true) {
                            ReentrantLock reentrantLock = td.d_2.h;
                            reentrantLock.lock();
                            td.d_2 timedOut;
                            try {
                                timedOut = a1_2.q();
                                // Getting the head back ends the watchdog
                                if (timedOut == td.d_2.l) {
                                    td.d_2.l = null;
                                    return;
                                }
                            } finally {
                                reentrantLock.unlock();
                            }
                            if (timedOut != null) {
                                timedOut.l();
                            }
                        }
                    } catch (InterruptedException unused2) {
                    }
                }
        }
    }
}
