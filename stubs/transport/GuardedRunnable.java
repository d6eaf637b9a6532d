// Stand-in: invented name for datatransport's SafeLoggingRunnable: runs the wrapped runnable and logs what it throws instead of letting it kill the executor's thread.
package transport;

import android.util.Log;

public final class GuardedRunnable implements Runnable {
    private final Runnable runnable;

    public GuardedRunnable(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void run() {
        try {
            runnable.run();
        } catch (Exception e) {
            Log.e("Executor", "Background execution failure.", e);
        }
    }
}
