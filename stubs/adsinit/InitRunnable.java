// Stand-in: invented name for Mobile Ads' background initialization runnable (kind 0 and 1 both initialize).
package adsinit;

import android.content.Context;

public class InitRunnable implements Runnable {
    private final AdsInitializer initializer;
    private final Context context;

    public InitRunnable(AdsInitializer initializer, Context context, int kind) {
        this.initializer = initializer;
        this.context = context;
    }

    @Override
    public void run() {
        initializer.initializeOnCallingThread(context);
    }
}
