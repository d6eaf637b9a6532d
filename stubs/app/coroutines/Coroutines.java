// Stand-in: mixed facade; here its Kotlin member throwOnFailure (kotlin.ResultKt) and a getter of a `by` delegated Compose int state (readInt), handed on to the real ones.
package app.coroutines;

public final class Coroutines {
    private Coroutines() {}

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static int readInt(androidx.compose.runtime.IntState state) {
        return state.getIntValue();
    }
}
