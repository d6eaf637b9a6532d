// Stand-in: mixed facade; here its Kotlin member throwOnFailure (kotlin.ResultKt), getters of `by` delegated Compose states and WindowCompat.setDecorFitsSystemWindows, handed on to the real ones.
package app.util;

public final class Coroutines {
    private Coroutines() {}

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static float readFloatValue(androidx.compose.runtime.FloatState state) {
        return state.getFloatValue();
    }

    public static float floatValueOf(androidx.compose.runtime.FloatState state) {
        return state.getFloatValue();
    }

    public static int readCount(androidx.compose.runtime.IntState state) {
        return state.getIntValue();
    }

    public static int intValueOf(androidx.compose.runtime.IntState state) {
        return state.getIntValue();
    }

    public static int readIntValue(androidx.compose.runtime.IntState state) {
        return state.getIntValue();
    }

    public static void setDecorFitsSystemWindows(android.view.Window window, boolean decorFitsSystemWindows) {
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }
}
