package app.account;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The running number that keeps each saved image's file name ("ElraRia-<n>-...") unique; kept in
 * the app's preferences so it survives restarts.
 */
public final class CounterStore {
    private final SharedPreferences preferences;

    public CounterStore(Context context) {
        this.preferences = context.getSharedPreferences("image_counter", Context.MODE_PRIVATE);
    }

    public final void incrementCounter() {
        this.preferences.edit().putInt("counter", readCounter() + 1).apply();
    }

    public final int readCounter() {
        return this.preferences.getInt("counter", 0);
    }
}
