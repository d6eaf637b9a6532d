package app.lifecycle;

import androidx.lifecycle.g0_2;

/** Default values for live data that may not have been given one yet. */
public final class LiveDataDefaults {
    private LiveDataDefaults() {
    }

    /**
     * Gives liveData the value when it holds none yet; a value it already holds is kept. On the
     * main thread the value is there at once.
     */
    public static void initIfEmpty(Object value, g0_2 liveData) {
        if (liveData.d() == null) {
            liveData.k(value);
        }
    }
}
