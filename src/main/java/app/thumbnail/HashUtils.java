package app.thumbnail;

import android.os.Handler;
import android.os.Looper;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.MutableLiveData;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Shared helpers of the generated data classes (hash steps and toString endings) and of the view
 * models (LiveData updates).
 */
public final class HashUtils {
    private HashUtils() {
    }

    /** One hash step: adds the value's hash (0 for null) to hash, then multiplies. */
    public static int combine(Object value, int hash, int multiplier) {
        return (hash + Objects.hashCode(value)) * multiplier;
    }

    public static int combineHash(Object value, int hash, int multiplier) {
        return combine(value, hash, multiplier);
    }

    public static String appendAndBuild(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendAndClose(StringBuilder sb, Object value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String appendStateAndClose(StringBuilder sb, Object value, char end) {
        return appendAndClose(sb, value, end);
    }

    public static String finishBuilder(StringBuilder sb, Object value, char end) {
        return appendAndClose(sb, value, end);
    }

    public static String k(StringBuilder sb, Object value, char end) {
        return appendAndClose(sb, value, end);
    }

    /** Sets the value at once on the main thread and posts it from any other thread. */
    private static void set(MutableLiveData liveData, Object value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            liveData.setValue(value);
        } else {
            liveData.postValue(value);
        }
    }

    public static void postState(int value, MutableLiveData liveData) {
        set(liveData, value);
    }

    public static void setLiveValue(int value, MutableLiveData liveData) {
        set(liveData, value);
    }

    public static void markChanged(int value, MutableLiveData liveData) {
        set(liveData, value);
    }

    public static void r(int value, MutableLiveData liveData) {
        set(liveData, value);
    }

    /** Moves the count by delta, e.g. -1 takes one back. */
    public static void updateCount(int delta, MutableLiveData liveData) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> updateCount(delta, liveData));
            return;
        }
        Integer current = (Integer) liveData.getValue();
        set(liveData, (current == null ? 0 : current) + delta);
    }

    /** A copy of map with key set to value, in a new LiveData. */
    public static androidx.lifecycle.g0_2 putAndWrap(Map map, Object key, Object value, Map unused) {
        Map copy = new LinkedHashMap(map);
        copy.put(key, value);
        return new androidx.lifecycle.g0_2(copy);
    }

    /** Stores value (as a Float) in the state, e.g. a slider's new position. */
    public static void update(float value, MutableState<Object> state) {
        state.setValue(value);
    }

    /** Stores value in the state, e.g. a pulse's target level. */
    public static void applyValue(int value, MutableState<Integer> state) {
        state.setValue(value);
    }

    /** One step of ToggleBlinkJob's blink: a positive step turns the blink on, any other off. */
    public static void applyBlink(int step, MutableState<Boolean> state) {
        state.setValue(step > 0);
    }

    /** The before/after slider's drag start (SavedImageItem): turns the state on; kept in the composer's current slot. */
    public static kotlin.jvm.functions.Function0<kotlin.Unit> rememberStateAction(MutableState<Boolean> state, int kind, androidx.compose.runtime.Composer composer) {
        kotlin.jvm.functions.Function0<kotlin.Unit> action = () -> {
            state.setValue(true);
            return kotlin.Unit.INSTANCE;
        };
        composer.updateRememberedValue(action);
        return action;
    }
}
